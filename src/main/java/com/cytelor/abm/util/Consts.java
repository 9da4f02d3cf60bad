/*
 * Broadcast action strings and the permission that CoreService requires of its SERVICE senders;
 * actions match by exact string equality, so senders and receivers must use these same constants.
 */
package com.cytelor.abm.util;

public class Consts {

	/**
	 * Passed to registerReceiver in CoreService.onCreate, so a SERVICE broadcast from a sender
	 * lacking it never arrives.
	 */
	public static final String PERMISSION = "com.cytelor.abm.permission.BROADCAST";

	public static class Action {
		public static final String SERVICE = "com.cytelor.abm.SERVICE";
		/**
		 * ShareOperate.netError sends this for status 1 and TCP_SEND_FAIL for any other status.
		 */
		public static final String TCP_NET_ERROR = "com.cytelor.abm.TCP_NET_ERROR";
		public static final String TCP_SEND_FAIL = "com.cytelor.abm.TCP_SEND_FAIL";
		public static final String CHANNEL_SINGLE = "com.cytelor.abm.CHANNEL_SINGLE";
		public static final String CHANNEL_SINGLE_RECOMMEND = "com.cytelor.abm.CHANNEL_SINGLE_RECOMMEND";
		public static final String CHANNEL_ROOM = "com.cytelor.abm.CHANNEL_ROOM";
		public static final String ROOM_ACT_STATUS = "com.cytelor.abm.ROOM_ACT_STATUS";
		public static final String ROOM_JOIN_RESULT = "com.cytelor.abm.ROOM_JOIN_RESULT";
		public static final String SUTRA_LIST = "com.cytelor.abm.SUTRA_LIST";
		public static final String STAR_LIST = "com.cytelor.abm.STAR_LIST";
		public static final String BLACK_LIST = "com.cytelor.abm.BLACK_LIST";
		public static final String SMS = "com.cytelor.abm.SMS";
		public static final String NOTIFICATION = "com.cytelor.abm.NOTIFICATION";
		public static final String NOTIFICATIONCOUNT = "com.cytelor.abm.NOTIFICATIONCOUNT";
		public static final String UPDATE_BASEACTIVITY_TALKS = "com.cytelor.abm.UPDATE_BASEACTIVITY_TALKS";
	}
}
