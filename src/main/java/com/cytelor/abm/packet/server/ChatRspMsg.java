/*
 * Immutable chat message as received: the sender's user id, whether it belongs to a room and which
 * room, and the content with its type, style and play time. The time, dbId and chatlogId are longs
 * of the same names that MessageUtil.addChatData also takes.
 */
package com.cytelor.abm.packet.server;

public class ChatRspMsg {

	private final int sourceUserId;
	private final boolean isRoom;
	private final int chatRoomId;
	private final int contentType;
	private final String content;
	private final int style;
	private final int playTime;
	private final long time;
	private final long dbId;
	private final long chatlogId;

	/**
	 * Ten arguments in a fixed order; time, dbId and chatlogId are all longs and style and
	 * playTime both ints, so swapping neighbours compiles without complaint.
	 */
	public ChatRspMsg(int sourceUserId, boolean isRoom, int chatRoomId, int contentType, String content, int style,
			int playTime, long time, long dbId, long chatlogId) {
		this.sourceUserId = sourceUserId;
		this.isRoom = isRoom;
		this.chatRoomId = chatRoomId;
		this.contentType = contentType;
		this.content = content;
		this.style = style;
		this.playTime = playTime;
		this.time = time;
		this.dbId = dbId;
		this.chatlogId = chatlogId;
	}

	public int getSourceUserId() { return sourceUserId; }
	public boolean getIsRoom() { return isRoom; }
	public int getChatRoomId() { return chatRoomId; }
	public int getContentType() { return contentType; }
	public String getContent() { return content; }
	public int getStyle() { return style; }
	public int getPlayTime() { return playTime; }
	public long getTime() { return time; }
	public long getDbId() { return dbId; }
	public long getChatlogId() { return chatlogId; }
}
