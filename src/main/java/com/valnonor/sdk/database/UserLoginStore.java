/*
 * Keeps saved login name and password pairs in the userlogin table of a local SQLite database
 * reached through UserLoginDbHelper. One instance is built on the first getInstance call, using
 * the first Context passed. Each method opens the database, runs one query or statement and closes
 * it again. Reads walk the cursor from its last row backward, so rows come out in the reverse of
 * the order the query returns them.
 */
package com.valnonor.sdk.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.valnonor.sdk.domain.ValnonorUserInfo;

import java.util.ArrayList;
import java.util.List;

public class UserLoginStore {
    private static UserLoginStore instance;
    private UserLoginDbHelper dbHelper = null;
    private UserLoginStore(Context ctx) {
        dbHelper = new UserLoginDbHelper(ctx, "userlogin.db", null,
                1);
    }

    public static UserLoginStore getInstance(Context context) {
        if (instance == null)
            instance=new UserLoginStore(context);
        return instance;
    }
    /**
     * 获取所有账号，最后添加的在前
     */
    public List<ValnonorUserInfo> getAllUsers() {
        SQLiteDatabase db = null;
        // This stays null if the database does not open, so callers get null rather than an empty
        // list in that case.
        List<ValnonorUserInfo> list = null;
        Cursor c = null;
        db = dbHelper.getReadableDatabase();
        if(db.isOpen()) {
            c = db.rawQuery("select * from userlogin", null);
            list = new ArrayList<ValnonorUserInfo>();
            try {
                // On an empty table moveToLast returns false and moveToPrevious then fails too,
                // leaving the list empty.
                if (c.moveToLast()) {
                    ValnonorUserInfo info = new ValnonorUserInfo();
                    String username = c.getString(c.getColumnIndex("username"));
                    String password = c.getString(c.getColumnIndex("password"));
                    info.username = username;
                    info.password = password;
                    list.add(info);
                }
            } catch (Exception e) {

            }
            // The walk goes from the last row toward the first; for example, rows A, B, C yield C,
            // B, A.
            while (c.moveToPrevious()) {
                ValnonorUserInfo info = new ValnonorUserInfo();
                String username = c.getString(c.getColumnIndex("username"));
                String password = c.getString(c.getColumnIndex("password"));
                info.username = username;
                info.password = password;
                list.add(info);
            }
            c.close();
        }
        db.close();
        return list;
    }
    /**
     * 添加用户名密码
     */
    public void addUser(String userName, String pwd) {
        SQLiteDatabase db=null;
        db = dbHelper.getWritableDatabase();
        if(db.isOpen()) {
            // Duplicates are not rejected here, so the same name can be stored twice unless
            // hasUser is checked first.
            db.execSQL("insert into userlogin(username,password) values(?,?)", new Object[] { userName, pwd});
        }
        db.close();
    }
    /**
     * 检查是否包含某条数据
     */
    public boolean hasUser(String userName){
        SQLiteDatabase db = null;
        boolean hasUser = false;
        db = dbHelper.getReadableDatabase();
        if(db.isOpen()) {
            Cursor c = db.rawQuery("select * from userlogin where username=?", new String[] { userName});
            // Any single matching row is enough, so duplicate entries do not change the result.
            if (c.moveToNext()) {
                hasUser = true;
            } else {
                hasUser = false;
            }
            c.close();
        }else {
            hasUser = false;
        }
        db.close();
        return hasUser;
    }
    /**
     * 获取最后添加的一条数据
     */
    public ValnonorUserInfo getLastUser() {
        SQLiteDatabase db = null;
        // This object is returned even when the table is empty or the database does not open, with
        // username and password left unset by this method rather than returning null.
        ValnonorUserInfo info = new ValnonorUserInfo();
        db = dbHelper.getReadableDatabase();
        if(db.isOpen()) {
            Cursor c = db.rawQuery("select * from  userlogin", null);
            if (c.moveToLast()) {
                String username = c.getString(c.getColumnIndex("username"));
                String password = c.getString(c.getColumnIndex("password"));
                info.username = username;
                info.password = password;
            }
            c.close();
        }
        db.close();
        return info;
    }
    /**
     * 根据用户名删除数据
     */
    public void removeUser(String userName) {
        SQLiteDatabase db=null;
        db = dbHelper.getWritableDatabase();
        if(db.isOpen()) {
            // Deletes every row with that name, including duplicates added by addUser.
            db.execSQL("delete from userlogin where username=?", new String[] { userName });
        }
        db.close();
    }
}
