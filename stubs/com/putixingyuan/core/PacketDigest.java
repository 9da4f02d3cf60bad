package com.putixingyuan.core;

import com.cytelor.abm.packet.Message;

/**
 * Stand-in for the maker's core library, which is not to be had: it carries the app's requests to the
 * chat/room server and hands the server's messages to the app. Sign-in is outside too: setUserId sets the
 * signed-in user.
 */
public class PacketDigest {

	/** Takes the server's messages. */
	public interface Receiver {
		void receive(Message message);
	}

	private static final PacketDigest INSTANCE = new PacketDigest();

	private int userId;
	private StandInServer server;
	private Receiver receiver;

	public static PacketDigest instance() {
		return INSTANCE;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	/** Connects to a server; null disconnects. */
	public void setServer(StandInServer server) {
		this.server = server;
	}

	public void setReceiver(Receiver receiver) {
		this.receiver = receiver;
	}

	/** Sends a request: 0 when it is sent, 1 when no server is connected. */
	public int send(int command, Object msg) {
		if (server == null) {
			return 1;
		}
		server.request(command, msg);
		return 0;
	}

	/** Hands a message from the server to the app. */
	void receive(int command, Object msg) {
		if (receiver != null) {
			receiver.receive(new Message(command, userId, msg));
		}
	}
}
