/*
 * Gathers static helpers for file and stream work: copying bytes or characters between files,
 * streams, readers and writers, writing whole files, and loading and storing key/value properties
 * files. Every stream-taking copy overload closes the streams it is given, so callers hand those
 * streams over. Directory helpers build a path under the app's external folder when storage is
 * mounted, otherwise under the internal cache, and create it on demand. Path-based helpers log
 * caught exceptions through LogUtils and, where they return a value, report failure as false or
 * null, while the File and stream copy overloads let IOException reach the caller.
 */
package com.garreza.beauty.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.garreza.beauty.MyApplication;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class FileUtils {

    /**
     * Evaluated once at class initialization through getPackageName, so the application context
     * must be reachable before FileUtils is first used; it is a relative path that
     * getExternalStoragePath places under the storage root.
     */
    public final static String ROOT_DIR     = "Android/data/" + getPackageName();
    /**
     * Also fixed at class initialization, so it keeps the storage root seen at that moment, with a
     * trailing slash.
     */
    public final static String ROOT         = android.os.Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
    /**
     * These subdirectory names are passed to getDir, which appends each one plus a separator to
     * the chosen base path.
     */
    public final static String CACHE_DIR    = "cache";
    public final static String ICON_DIR     = "icon";
    public final static String DOWNLOAD_DIR = "download";

    /**
     * Runtime.exec(String) splits the command on whitespace, so the path must not contain spaces.
     * The process is started without waiting for it, so the mode may not have changed when this
     * returns. Only exceptions raised while starting it are logged.
     */
    public static void chmod(String path, String mode) {
        try {
            String command = "chmod " + mode + " " + path;
            Runtime runtime = Runtime.getRuntime();
            runtime.exec(command);
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    /**
     * Returns the byte count from the stream overload, which closes both buffered streams once it
     * has been called.
     */
    public static int copy(File in, File out) throws IOException {
        InputStream from = new BufferedInputStream(new FileInputStream(in));
        try {
            return copy(from, new BufferedOutputStream(new FileOutputStream(out)));
        } catch (FileNotFoundException e) {
            from.close(); // the destination could not be opened, so the stream overload never ran
            throw e;
        }
    }

    /**
     * Copies all bytes from the input stream to the output stream, then
     * closes both streams.
     *
     * @param from
     *            the input stream to read from
     * @param to
     *            the output stream to write to
     * @return the number of bytes copied
     * @throws IOException
     *             if an I/O error occurs
     */
    public static int copy(InputStream from, OutputStream to) throws IOException {
        // Both closes run in finally even when the copy throws, and each has its own try, so a
        // failure closing the input still lets the output be closed. Close errors are swallowed so
        // they never replace the copy's result or exception.
        try {
            return StreamUtils.copy(from, to);
        } finally {
            try {
                from.close();
            } catch (IOException e) {
            }
            try {
                to.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Copies all characters from the reader to the writer, flushes the writer
     * and then closes both.
     *
     * @param from
     *            the reader to read from
     * @param to
     *            the writer to write to
     * @return the number of characters copied
     * @throws IOException
     *             if an I/O error occurs
     */
    public static int copy(Reader from, Writer to) throws IOException {
        try {
            // Reads chunk by chunk until read returns -1. For example, reads of 8 and then 3
            // characters followed by -1 write both chunks and return 11.
            char[] buf = new char[StreamUtils.BUFFER_SIZE];
            int nChars;
            int copied = 0;
            while ((nChars = from.read(buf)) != -1) {
                to.write(buf, 0, nChars);

                copied += nChars;
            }

            // Flushing inside the try lets a flush failure reach the caller as an IOException,
            // which the swallowed close below would hide.
            to.flush();

            return copied;
        } finally {
            try {
                from.close();
            } catch (IOException e) {
            }

            try {
                to.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Writes the whole string, then closes the writer even if the write threw. It returns no
     * count.
     */
    public static void copy(String content, Writer to) throws IOException {
        try {
            to.write(content);
        } finally {

            try {
                to.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Wraps the array in a stream so the stream overload copies it into the file and closes both.
     * An existing file is truncated when FileOutputStream opens it.
     */
    public static void copy(byte[] from, File to) throws IOException {
        copy(new ByteArrayInputStream(from), new BufferedOutputStream(new FileOutputStream(to)));
    }

    /**
     * Writes the array in one call and closes the given stream even when the write fails.
     */
    public static void copy(byte[] from, OutputStream to) throws IOException {
        try {
            to.write(from);
        } finally {
            try {
                to.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * 
     * @param move :
     *            是否删除源文件
     */
    public static boolean copy(String srcPathStr, String desPathStr, boolean move) {
        // Returns false without touching the destination when the source does not exist. A
        // directory source passes the exists check but fails when opened, and that failure is
        // logged and yields false.
        boolean result = false;
        File srcFile = new File(srcPathStr);
        if (srcFile.exists()) {
            InputStream in = null;
            OutputStream out = null;
            File destFile = new File(desPathStr);
            try {
                in = new FileInputStream(srcFile);
                out = new FileOutputStream(destFile);
                // Copies in 1 KB chunks, flushing after each write. Any exception leaves result
                // false, and bytes already written stay in the destination.
                byte[] buffer = new byte[1024];
                int readLen = 0;
                while ((readLen = in.read(buffer)) != -1) {
                    out.write(buffer, 0, readLen);
                    out.flush();
                }
                result = true;
            } catch (Exception e) {
                LogUtils.e(e);
            } finally {
                StreamUtils.closeIO(in);
                StreamUtils.closeIO(out);
            }
            // the source is only removed after a successful copy
            if (result && move) {
                srcFile.delete();
            }
        }
        return result;
    }

    /**
     * Unlike copy(String, String, boolean), this rejects directories up front. With move set, it
     * deletes the source once the loop ends, before finally closes the streams, and the outcome of
     * the delete does not change the returned true.
     */
    public static boolean copyFile(File srcFile, File destFile, boolean move) {
        boolean result = false;
        if (!srcFile.exists() || !srcFile.isFile()) {
            return result;
        }

        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(srcFile);
            out = new FileOutputStream(destFile);
            byte[] buffer = new byte[1024];
            int readLen = 0;
            // The check > 0 ends the loop just like -1 here, because read into a non-empty buffer
            // returns at least one byte until the end of the stream.
            while ((readLen = in.read(buffer)) > 0) {
                out.write(buffer, 0, readLen);
                out.flush();
            }
            if (move) {
                srcFile.delete();
            }
            result = true;
        } catch (Exception e) {
            LogUtils.e(e);
        } finally {
            StreamUtils.closeIO(out);
            StreamUtils.closeIO(in);
        }
        return result;
    }

    /**
     * Path form of copyFile, with the same result rules.
     */
    public static boolean copyFile(String srcPathStr, String desPathStr, boolean move) {
        return copyFile(new File(srcPathStr), new File(desPathStr), move);
    }

    /**
     * Reads all bytes from a file into a byte array.
     *
     * @param from
     *            the file to read from
     * @return a byte array containing all the bytes from file
     * @throws IOException
     *             if an I/O error occurs
     */
    public static byte[] copyToByteArray(File from) throws IOException {
        // The stream overload closes this buffered file stream.
        return copyToByteArray(new BufferedInputStream(new FileInputStream(from)));
    }

    /**
     * Reads all bytes from an input stream into a byte array. The stream is
     * closed afterwards.
     *
     * @param from
     *            the input stream to read from
     * @return a byte array containing all the bytes from the stream
     * @throws IOException
     *             if an I/O error occurs
     */
    public static byte[] copyToByteArray(InputStream from) throws IOException {
        // The initial capacity is only a growth hint. copy closes the byte stream before
        // toByteArray runs, and closing a ByteArrayOutputStream leaves its contents readable.
        ByteArrayOutputStream b = new ByteArrayOutputStream(StreamUtils.BUFFER_SIZE);
        copy(from, b);
        return b.toByteArray();
    }

    /**
     * Reads all characters from a reader into a {@link String}.
     *
     * @param from
     *            the object to read from
     * @return a string containing all the characters
     * @throws IOException
     *             if an I/O error occurs
     */
    public static String copyToString(Reader from) throws IOException {
        // StringWriter.close has no effect, so the text is still available after copy closes it.
        StringWriter to = new StringWriter();
        copy(from, to);
        return to.toString();
    }

    public static boolean createDirs(String path) {
        File dirs = new File(path);
        // True when the path is already a directory or mkdirs creates it. A regular file at the
        // path makes mkdirs fail, so the result is false.
        return (dirs.exists() && dirs.isDirectory()) || dirs.mkdirs();
    }

    public static String getCacheDir() {
        return getDir(CACHE_DIR);
    }

    public static String getCachePath() {
        // Returns the app's internal cache path with a trailing slash, or null when the context
        // gives no cache directory.
        File file = MyApplication.getContext().getCacheDir();
        if (file == null) {
            return null;
        }
        return file.getAbsolutePath() + "/";
    }

    /**
     * With storage mounted, type icon gives <storage root>/Android/data/<package>/icon/. Otherwise
     * the name goes under the internal cache path. Returns null when the directory cannot be
     * created.
     */
    public static String getDir(String type) {
        StringBuilder builder = new StringBuilder();
        if (isSDCardAvailable()) {
            builder.append(getExternalStoragePath());
        } else {
            builder.append(getCachePath());
        }
        builder.append(type).append(File.separator);
        String path = builder.toString();
        if (!createDirs(path)) {
            return null;
        }
        return path;
    }

    public static String getDownloadDir() {
        return getDir(DOWNLOAD_DIR);
    }

    public static String getExternalStoragePath() {
        // Re-reads the storage root on each call, unlike ROOT, and puts ROOT_DIR between it and a
        // trailing separator.
        return android.os.Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + ROOT_DIR + File.separator;
    }

    public static String getIconDir() {
        return getDir(ICON_DIR);
    }

    public static String getPackageName() {
        return MyApplication.getContext().getPackageName();
    }

    /**
     * Scheme-less and file URIs use their path directly. Content URIs are queried for the
     * MediaStore DATA column of the first row. Any other scheme yields null.
     */
    public static String getRealFilePath(Activity act, Uri uri) {
        String path = null;
        if (uri == null)
            return null;
        String scheme = uri.getScheme();
        if (scheme == null) {
            path = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            path = uri.getPath();
        } else {
            if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
                Cursor cursor = act.getContentResolver().query(uri, new String[] { MediaStore.Images.ImageColumns.DATA }, null, null, null);
                // A null cursor, an empty result or an absent column (index -1) leaves the path
                // null. The cursor is closed whenever the query returned one.
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                        if (columnIndex > -1) {
                            path = cursor.getString(columnIndex);
                        }
                    }
                    cursor.close();
                }
            }
        }
        return path;
    }

    /**
     * Looks up the app's own package with no flags and returns 0 when the lookup throws.
     */
    public static int getVersionCode() {
        int versionCode = 0;
        PackageManager pm = MyApplication.getContext().getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(MyApplication.getContext().getPackageName(), 0);
            versionCode = info.versionCode;
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public static String getVersionName() {
        // This fallback is returned only when the package lookup throws.
        String version = "1.0.0";
        PackageManager pm = MyApplication.getContext().getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(MyApplication.getContext().getPackageName(), 0);
            version = info.versionName;
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    public static boolean isSDCardAvailable() {
        // Only the mounted read-write state counts. A read-only mount reports a different state,
        // which makes getDir fall back to the internal cache.
        String state = android.os.Environment.getExternalStorageState();
        return android.os.Environment.MEDIA_MOUNTED.equals(state);
    }

    /**
     * False for a null or empty path, a missing file or any exception. Otherwise it reflects
     * File.canWrite.
     */
    public static boolean isWriteable(String path) {
        boolean writeable = false;
        try {
            if (!TextUtils.isEmpty(path)) {
                File file = new File(path);
                writeable = file.exists() && file.canWrite();
            }
        } catch (Exception e) {
            LogUtils.e(e);
        }
        return writeable;
    }

    // ================================================Map 读写===================================

    public static Map<String, String> readMap(String path, String comment) {
        // Returns null for an empty path or any failure, for example when the file cannot be
        // created. A missing file is first created empty, so a first call returns an empty map.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File propertyFile = new File(path);
        FileInputStream propertyInput = null;
        Map<String, String> map = null;
        try {
            if (!propertyFile.exists() || !propertyFile.isFile()) {
                propertyFile.createNewFile();
            }
            propertyInput = new FileInputStream(propertyFile);
            Properties properties = new Properties();
            properties.load(propertyInput);
            // The raw cast lets the Properties table fill a String map; Properties.load only ever
            // stores string keys and values.
            map = new HashMap<String, String>((Map) properties);
        } catch (Exception e) {
            LogUtils.e(e);
            map = null;
        } finally {
            StreamUtils.closeIO(propertyInput);
        }
        return map;
    }

    // ================================================properties 读写===================================

    public static String readProperties(String path, String key, String defaultValue) {
        // Returns null for an empty key or path, and also when reading throws an IOException.
        // defaultValue comes back only when the file loads but lacks the key, as with a newly
        // created empty file.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(path)) {
            return null;
        }

        File propertyFile = new File(path);
        FileInputStream propertyInput = null;
        String value = null;
        try {
            if (!propertyFile.exists() || !propertyFile.isFile()) {
                propertyFile.createNewFile();
            }
            propertyInput = new FileInputStream(propertyFile);
            Properties properties = new Properties();
            properties.load(propertyInput);
            value = properties.getProperty(key, defaultValue);
        } catch (IOException e) {
            LogUtils.e(e);
        } finally {
            StreamUtils.closeIO(propertyInput);
        }
        return value;
    }

    /**
     * Writes the stream to a new file; an existing file is only replaced when
     * {@code over} is set. The input stream is closed afterwards.
     */
    public static boolean writeFile(InputStream in, String name, boolean over) {
        boolean result = false;
        File file = new File(name);
        OutputStream out = null;
        try {
            // When over is false and the file already exists, nothing is written and false is
            // returned, but the input stream is still closed in finally.
            if (over) {
                if (file.exists()) {
                    file.delete();
                }
            }
            if (!file.exists()) {
                if (in != null) {
                    // Missing parent directories are created before the file is opened.
                    new File(file.getParent()).mkdirs();
                    byte[] buf = new byte[1024];
                    out = new FileOutputStream(file);
                    int readlen;
                    while ((readlen = in.read(buf)) != -1) {
                        out.write(buf, 0, readlen);
                    }
                    // True only after the whole stream is copied. A null stream with no existing
                    // file yields false.
                    result = true;
                }
            }
        } catch (Exception e) {
            LogUtils.e(e);
        } finally {
            StreamUtils.closeIO(out);
            StreamUtils.closeIO(in);
        }
        return result;
    }

    public static boolean writeFile(String content, String path, boolean isAppend) {
        // Encodes the text with the platform default charset before delegating.
        return writeFile(content.getBytes(), path, isAppend);
    }

    /**
     * Writes the bytes to the end of the file; without {@code isAppend} the
     * file is recreated first.
     */
    public static boolean writeFile(byte[] content, String path, boolean isAppend) {
        File file = new File(path);
        RandomAccessFile rFile = null;
        try {
            if (file.exists()) {
                if (!isAppend) {
                    file.delete();
                    file.createNewFile();
                }
            } else {
                file.createNewFile();
            }
            // The check runs after creation, so a read-only file returns false without being
            // opened.
            if (!file.canWrite()) {
                return false;
            }
            rFile = new RandomAccessFile(file, "rw");

            // Seeking to the length puts the write at the end. Appending 3 bytes to a 10-byte file
            // gives 13 bytes, while a recreated file starts at length 0.
            rFile.seek(rFile.length());
            rFile.write(content);
            return true;
        } catch (Exception e) {
            LogUtils.e(e);
        } finally {
            StreamUtils.closeIO(rFile);
        }
        return false;
    }

    public static void writeMap(String path, Map<String, String> map, boolean append, String comment) {
        // Does nothing for a null or empty map or an empty path. With append, the stored entries
        // are loaded first and the map's entries override matching keys. Without append, the file
        // ends up holding only the map's entries.
        if (map == null || map.size() == 0 || TextUtils.isEmpty(path)) {
            return;
        }

        File propertyFile = new File(path);
        FileInputStream propertyInput = null;
        FileOutputStream propertyOutput = null;
        try {
            if (!propertyFile.exists() || !propertyFile.isFile()) {
                propertyFile.createNewFile();
            }
            Properties properties = new Properties();
            if (append) {
                propertyInput = new FileInputStream(propertyFile);
                properties.load(propertyInput);
            }
            // Properties rejects null keys and values, so such a map entry throws here, and the
            // exception is logged before the file is reopened, leaving it as it was.
            properties.putAll(map);
            // The output stream is opened only after loading and merging, because opening it
            // truncates the file the load reads from.
            propertyOutput = new FileOutputStream(propertyFile);
            // Properties.store writes the comment as a header line along with a timestamp line.
            properties.store(propertyOutput, comment);
        } catch (Exception e) {
            LogUtils.e(e);
        } finally {
            StreamUtils.closeIO(propertyInput);
            StreamUtils.closeIO(propertyOutput);
        }
    }

    public static void writeProperties(String path, String key, String value, String comment) {
        // Rewrites the whole file with one key set or replaced, keeping the other stored entries.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(path)) {
            return;
        }

        File propertyFile = new File(path);
        FileInputStream propertyInput = null;
        FileOutputStream propertyOutput = null;
        try {
            if (!propertyFile.exists() || !propertyFile.isFile()) {
                propertyFile.createNewFile();
            }
            propertyInput = new FileInputStream(propertyFile);
            Properties properties = new Properties();
            properties.load(propertyInput);
            // A null value makes setProperty throw, which is logged before the output is opened,
            // so the file keeps its old content.
            properties.setProperty(key, value);
            // Opened only after load, since opening it truncates the file that was just read.
            propertyOutput = new FileOutputStream(propertyFile);
            properties.store(propertyOutput, comment);
        } catch (Exception e) {
            LogUtils.e(e);
        } finally {
            StreamUtils.closeIO(propertyInput);
            StreamUtils.closeIO(propertyOutput);
        }
    }
}
