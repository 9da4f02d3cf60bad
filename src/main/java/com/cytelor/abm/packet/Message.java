/*
 * Immutable envelope of one server message: the command code that CoreService.receive switches on,
 * the msgIdUserId value and an untyped payload.
 */
package com.cytelor.abm.packet;

public class Message {

	private final int command;
	private final int msgIdUserId;
	private final Object message;

	public Message(int command, int msgIdUserId, Object message) {
		this.command = command;
		this.msgIdUserId = msgIdUserId;
		this.message = message;
	}

	public int getCommand() { return command; }
	public int getMsgIdUserId() { return msgIdUserId; }
	public Object getMessage() { return message; }
}
