/*
 * Maps user rows to UserInfo and writes them. Each write updates the user's row when it exists and
 * inserts it when it does not, so columns a call does not name keep their stored values.
 */
package com.cytelor.abm.data.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.cytelor.abm.pojo.UserInfo;

public class UserDataProvider extends DataProvider {

	public UserDataProvider(Context context) {
		super(context);
	}

	/**
	 * Reads all thirteen user columns, so every query that uses it must select them all, as SELECT
	 * * does.
	 */
	static UserInfo user(Cursor cursor) {
		UserInfo userInfo = new UserInfo();
		userInfo.setUserId(number(cursor, "user_id"));
		userInfo.setSex(number(cursor, "sex"));
		userInfo.setName(text(cursor, "name"));
		userInfo.setAvatar(text(cursor, "avatar"));
		userInfo.setBirthday(text(cursor, "birthday"));
		userInfo.setIntro(text(cursor, "intro"));
		userInfo.setSignature(text(cursor, "signature"));
		userInfo.setCategoryId(number(cursor, "category_id"));
		userInfo.setStatus(text(cursor, "status"));
		userInfo.setSchool(text(cursor, "school"));
		userInfo.setFavorite(text(cursor, "favorite"));
		userInfo.setJob(text(cursor, "job"));
		userInfo.setHaunt(text(cursor, "haunt"));
		return userInfo;
	}

	public UserInfo find(int userId) {
		return find(UserDataProvider::user, "SELECT * FROM user WHERE user_id = ?", userId);
	}

	/** Writes the base info of a user, keeping the user's other columns. */
	public void insertBaseInfo(int userId, int sex, String name, String avatar, String birthday) {
		// Example: for user 7 with no stored row, the update touches 0 rows, so a row is inserted
		// with user_id 7 and the four given columns, and the rest stay null.
		save(userId, baseInfo(sex, name, avatar, birthday));
	}

	public void insertBaseInfo(int userId, int sex, String name, String avatar, String birthday, String intro) {
		ContentValues values = baseInfo(sex, name, avatar, birthday);
		values.put("intro", intro);
		save(userId, values);
	}

	/** Updates the name and avatar of a stored user. */
	public void insertBaseInfoForRoom(int userId, String name, String avatar) {
		ContentValues values = new ContentValues();
		values.put("name", name);
		values.put("avatar", avatar);
		db.update("user", values, "user_id = ?", new String[] { String.valueOf(userId) });
	}

	private ContentValues baseInfo(int sex, String name, String avatar, String birthday) {
		ContentValues values = new ContentValues();
		values.put("sex", sex);
		values.put("name", name);
		values.put("avatar", avatar);
		values.put("birthday", birthday);
		return values;
	}

	private void save(int userId, ContentValues values) {
		// An update that touches no rows means the user is not stored yet, so user_id is added to
		// the values and the row is inserted.
		if (db.update("user", values, "user_id = ?", new String[] { String.valueOf(userId) }) == 0) {
			values.put("user_id", userId);
			db.insert("user", null, values);
		}
	}
}
