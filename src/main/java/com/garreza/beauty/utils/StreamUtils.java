/*
 * Stream helpers for closing without throwing, copying one stream into another, and reading a
 * whole stream into a String. IO failures in closeIO and parseStream are logged, not thrown.
 */
package com.garreza.beauty.utils;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamUtils {

    public static final int BUFFER_SIZE = 1024 * 4;

    /**
     * 关闭流
     *
     * @param io
     */
    public static void closeIO(Closeable io) {
        if (io != null) {
            try {
                io.close();
            } catch (IOException ioE) {
                LogUtils.w(ioE.toString());
                ioE.printStackTrace();
            }
        }
    }

    /**
     * 复制文件流
     *
     * @param in  输入流
     * @param out 输出流
     * @return int
     * @throws IOException exception
     */
    public static int copy(InputStream in, OutputStream out) throws IOException {
        // Neither stream is closed here, so the caller owns both. The total is an int sum of
        // chunks of up to BUFFER_SIZE each, for example 4096 + 4096 + 1808 for 10000 bytes.
        int byteCount = 0;
        byte[] buffer = new byte[BUFFER_SIZE];
        int bytesRead = -1;
        while ((bytesRead = in.read(buffer)) != -1) {
            out.write(buffer, 0, bytesRead);
            byteCount += bytesRead;
        }
        out.flush();
        return byteCount;
    }

    /**
     * 读取流
     *
     * @param inputStream 输入流
     * @return String 输出字符串
     */
    public static String parseStream(InputStream inputStream) {
        // Stays null if reading fails, so callers get null rather than partial text.
        String resultString = null;
        ByteArrayOutputStream result = null;
        try {
            result = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                result.write(buffer, 0, len);
            }
            // Decodes the bytes with the platform default charset.
            resultString = result.toString();
        } catch (IOException e) {
            LogUtils.w(e.toString());
            e.printStackTrace();
        } finally {
            // The input stream is closed here on both success and failure, so callers must not
            // reuse it.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ioE) {
                    LogUtils.w(ioE.toString());
                    ioE.printStackTrace();
                }
            }
            if (result != null) {
                try {
                    result.close();
                } catch (IOException ioE) {
                    LogUtils.w(ioE.toString());
                    ioE.printStackTrace();
                }
            }
        }
        return resultString;
    }
}
