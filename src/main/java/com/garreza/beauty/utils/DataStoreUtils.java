package com.garreza.beauty.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

/**
 * Preferences and files are read and written through the context set by init.
 */
public class DataStoreUtils {

    private static Context context;

    /**
     * Must be called before any other method here; until then context is null and every call
     * throws.
     */
    public static void init(Context context) {
        DataStoreUtils.context = context;
    }

    /**
     * 获得默认的SharedPreferences
     *
     * @return 默认的SharedPreferences
     */
    public static SharedPreferences getSharedPreference() {
        // All values live in the private preference file "beauty_sp".
        return context.getSharedPreferences("beauty_sp", Context.MODE_PRIVATE);
    }

    /**
     * 传入要获取value的key，默认返回Boolean值
     *
     * @param key          传入key
     * @param defaultValue 默认值
     * @return 根据key取出value
     */
    public static boolean getBoolean(String key, boolean defaultValue) {
        return getSharedPreference().getBoolean(key, defaultValue);
    }

    /**
     * 传入要获取value的key，默认返回float值
     *
     * @param key          传入key
     * @param defaultValue 默认值
     * @return 根据key取出value
     */
    public static float getFloat(String key, float defaultValue) {
        return getSharedPreference().getFloat(key, defaultValue);
    }

    /**
     * 传入要获取value的key，默认返回Int值
     *
     * @param key          传入key
     * @param defaultValue 默认值
     * @return 根据key取出value
     */
    public static int getInt(String key, int defaultValue) {
        return getSharedPreference().getInt(key, defaultValue);
    }

    /**
     * 传入要获取value的key，默认返回Long值
     *
     * @param key          传入key
     * @param defaultValue 默认值
     * @return 根据key取出value
     */
    public static long getLong(String key, long defaultValue) {
        return getSharedPreference().getLong(key, defaultValue);
    }

    /**
     * 传入要获取value的key，默认返回String值
     *
     * @param key 传入key
     * @return 根据key取出String value
     */
    public static String getString(String key) {
        // A missing key yields "" rather than null.
        return getSharedPreference().getString(key, "");
    }

    /**
     * 根据传入的key存入float的value值
     *
     * @param key   传入key
     * @param value 要存的值
     */
    public static void put(String key, float value) {
        // commit() writes to disk synchronously on the caller's thread; its success result is
        // ignored.
        getSharedPreference().edit().putFloat(key, value).commit();
    }

    /**
     * 根据传入的key存入int的value值
     *
     * @param key   传入key
     * @param value 要存的值
     */
    public static void put(String key, int value) {
        getSharedPreference().edit().putInt(key, value).commit();
    }

    /**
     * 根据传入的key存入long的value值
     *
     * @param key   传入key
     * @param value 要存的值
     */
    public static void put(String key, long value) {
        getSharedPreference().edit().putLong(key, value).commit();
    }

    /**
     * 根据传入的key存入String的value值
     *
     * @param key   传入key
     * @param value 要存的值
     */
    public static void put(String key, String value) {
        getSharedPreference().edit().putString(key, value).commit();
    }

    /**
     * 根据传入的key存入boolean 的value值
     *
     * @param key   传入key
     * @param value 要存的值
     */
    public static void put(String key, boolean value) {
        getSharedPreference().edit().putBoolean(key, value).commit();
    }

    /**
     * 把String存入文件
     *
     * @param strFilePath
     * @param readString
     */
    public static void saveString(String readString, String strFilePath) {
        // strFilePath is a bare file name in the app's private files directory; openFileOutput
        // rejects names containing a path separator.
        BufferedWriter out = null;
        try {
            // MODE_PRIVATE replaces any existing content instead of appending.
            FileOutputStream fos = context.openFileOutput(strFilePath, Context.MODE_PRIVATE);
            out = new BufferedWriter(new OutputStreamWriter(fos));
            out.write(readString);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    // Closing flushes the buffered writer; without it the text may never reach the
                    // file. Errors are only printed, never rethrown.
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
