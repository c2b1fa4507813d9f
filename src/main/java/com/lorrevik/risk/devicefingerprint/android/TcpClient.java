/*
 * Opens one TCP connection on a new thread and forwards its events to four abstract hooks. connect
 * stores the host and port and starts run, which blocks while creating the Socket, wraps the
 * socket in a SocketConnection that calls back into this client, starts it, marks the client
 * connected and calls onConnected. Any exception raised there calls onConnectFailed.
 */
package com.lorrevik.risk.devicefingerprint.android;

import java.net.InetAddress;
import java.net.Socket;

/**
 * TCP客户端
 */
abstract class TcpClient implements Runnable {

	private String host;
	private int port;
	private boolean connected = false;
	private SocketConnection session;

	public abstract void onConnectFailed();

	public abstract void onConnected(SocketConnection session);

	public abstract void onDisconnected(SocketConnection session);

	public abstract void onMessage(SocketConnection session, String message);

	public void connect(String host, int port) {
		this.host = host;
		this.port = port;
		new Thread(this).start();
	}

	public boolean isConnected() {
		return this.connected;
	}

	/**
	 * Null whenever the client is not connected, including after the session reports a disconnect.
	 */
	public SocketConnection getSession() {
		return this.isConnected() ? session : null;
	}

	@Override
	public void run() {
		try {
			Socket s = new Socket(host, port);
			session = new SocketConnection(s) {
				@Override
				public void onMessage(InetAddress remote, String message) {
					TcpClient.this.onMessage(this, message);
				}

				@Override
				public void onDisconnected(InetAddress remote) {
					connected = false;
					TcpClient.this.onDisconnected(this);
				}
			};
			session.start();
			connected = true;
			onConnected(session);
		} catch (Exception e) {
			ErrorLogger.logError(e);
			onConnectFailed();
		}
	}

}
