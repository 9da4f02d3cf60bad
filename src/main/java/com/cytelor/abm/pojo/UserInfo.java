/*
 * Mutable user profile filled through setters, with int userId, sex and categoryId and string
 * fields for display and profile text. A fresh instance holds 0 and null everywhere, so
 * AppTestCase.user yields users carrying only an id and a name.
 */
package com.cytelor.abm.pojo;

public class UserInfo {

	private int userId;
	/**
	 * An int here while SettingSaveReqMsg carries a byte; AndroidUtil.getUserSex narrows it by
	 * cast.
	 */
	private int sex;
	/**
	 * May be null or empty; CommonUtil.displayName then shows the user id instead, so user 7
	 * appears as 7.
	 */
	private String name;
	private String avatar;
	private String birthday;
	private String intro;
	private String signature;
	private int categoryId;
	/**
	 * A String, unlike the byte status fields of the room classes.
	 */
	private String status;
	private String school;
	private String favorite;
	private String job;
	private String haunt;

	public int getUserId() { return userId; }
	public void setUserId(int userId) { this.userId = userId; }
	public int getSex() { return sex; }
	public void setSex(int sex) { this.sex = sex; }
	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public String getAvatar() { return avatar; }
	public void setAvatar(String avatar) { this.avatar = avatar; }
	public String getBirthday() { return birthday; }
	public void setBirthday(String birthday) { this.birthday = birthday; }
	public String getIntro() { return intro; }
	public void setIntro(String intro) { this.intro = intro; }
	public String getSignature() { return signature; }
	public void setSignature(String signature) { this.signature = signature; }
	public int getCategoryId() { return categoryId; }
	public void setCategoryId(int categoryId) { this.categoryId = categoryId; }
	public String getStatus() { return status; }
	public void setStatus(String status) { this.status = status; }
	public String getSchool() { return school; }
	public void setSchool(String school) { this.school = school; }
	public String getFavorite() { return favorite; }
	public void setFavorite(String favorite) { this.favorite = favorite; }
	public String getJob() { return job; }
	public void setJob(String job) { this.job = job; }
	public String getHaunt() { return haunt; }
	public void setHaunt(String haunt) { this.haunt = haunt; }
}
