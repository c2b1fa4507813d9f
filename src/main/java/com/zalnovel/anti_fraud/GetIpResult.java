/*
 * Fetches an IP address from a fixed HTTP lookup service, wrapped as a Callable so the caller can
 * run it on an executor thread. call sends an empty POST, reads the whole response body as UTF-8,
 * parses it with fastjson and returns the "ip" entry of its "data" object. Any exception is
 * printed and turns into a null result.
 */
package com.zalnovel.anti_fraud;

import com.alibaba.fastjson.JSON;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * 获取外网IP
 *
 */
public class GetIpResult implements Callable<String> {

	@Override
	public String call() throws Exception {
		URL url;
		HttpURLConnection conn;
		String ip = null;
		try {
			url = new URL("http://ip.taobao.com/service/getIpInfo.php?ip=myip");
			conn = (HttpURLConnection) url.openConnection();
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setDoInput(true);
			
			PrintWriter pw = new PrintWriter(conn.getOutputStream());
			pw.write("");
			pw.flush();
			
			InputStream is = conn.getInputStream();
			BufferedInputStream bis = new BufferedInputStream(is);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();

			byte[] b = new byte[1024];   
	        int len = -1;   
	        while ((len = bis.read(b)) != -1) {   
	            baos.write(b, 0, len);   
	            baos.flush();   
	        }   
	        baos.close(); 
			String s = baos.toString("utf-8");
			Map<String, Object> resultMap = JSON.parseObject(s);
			Map<String,String> data = (Map<String,String>)resultMap.get("data");
			// String.valueOf turns a missing "ip" entry into the text "null" rather than a null
			// reference.
			ip = String.valueOf(data.get("ip"));
			return ip;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ip;
		
	}

}
