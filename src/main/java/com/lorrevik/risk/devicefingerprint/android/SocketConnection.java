/*
 * Runs one socket on its own thread: start spawns the thread, and run opens the streams and reads
 * DataInputStream.readUTF messages, passing each one to onMessage on that thread. When reading
 * fails it closes everything and calls onDisconnected with the saved remote address.
 */
package com.lorrevik.risk.devicefingerprint.android;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

/**
 * socket连接，实现Runnable
 */
abstract class SocketConnection implements Runnable {
	protected Socket socket;
	protected DataInputStream reader;
	protected DataOutputStream writer;
	protected InetAddress remoteAddress;
	private boolean running;

	public SocketConnection(Socket s) {
		this.socket = s;
		this.remoteAddress = s.getInetAddress();
	}

    public  void start(){
        running = true;
        new Thread(this).start();
    }
	public abstract void onMessage(InetAddress remote, String message);

	public abstract void onDisconnected(InetAddress remote);

	/**
	 * Returns false until run has created writer, or when the write fails; bytes go out as raw
	 * UTF-8 with no length prefix, unlike the readUTF framing used on input.
	 */
	public boolean send(String message) {
		if (this.writer != null) {
			try {
				writer.write(message.getBytes("UTF-8"));
				writer.flush();
				return true;
			} catch (Exception e) {
				ErrorLogger.logError(e);
			}
		}

		return false;
	}

	@Override
	public void run() {
		try {
			reader = new DataInputStream(socket.getInputStream());
			writer = new DataOutputStream(socket.getOutputStream());
		} catch (IOException e) {
			ErrorLogger.logError(e);
			running = false;
		}

		// End of stream also arrives as an IOException, so a peer that closes ends the loop.
		while (running) {
			try {
				String message = reader.readUTF();
				onMessage(remoteAddress, message);
			} catch (IOException e) {
				// silent
				running = false;
			}
		}
		try {
			if (reader != null) reader.close();
			if (writer != null) writer.close();
			socket.close();
			reader = null;
			writer = null;
			socket = null;
		} catch (IOException ex) {
			ErrorLogger.logError(ex);
		}
		onDisconnected(remoteAddress);
	}
}
