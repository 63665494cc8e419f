/*
 * Keeps search history in a single SQLite table behind one helper per process. getInstance creates
 * that helper once, bound to the application context. addSingleToDB deletes any earlier row with
 * the same name and type, then inserts the new one. queryListFromDB reads all rows by descending
 * auto-increment id, so the most recent search comes first. deleteAll empties the table.
 */
package com.cyreto.compass.zaojiao.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cyreto.compass.zaojiao.bean.SearchHistoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史, 存在本地 SQLite; 同名同类型只留最新一条, 最新的在前
 */
public class DbManagerSearch extends SQLiteOpenHelper {
    private static DbManagerSearch instance;

    private DbManagerSearch(Context context) {
        super(context, "search_history.db", null, 1);
    }

    public static synchronized DbManagerSearch getInstance(Context context) {
        if (instance == null) {
            // Using the application context keeps the shared helper from holding an activity; the
            // synchronized method keeps two threads from creating two helpers.
            instance = new DbManagerSearch(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT ids only grow, so a row added later always has a higher _id, even after
        // deletions, and ordering by _id DESC gives newest first.
        db.execSQL("CREATE TABLE search_history (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, keyword TEXT, type TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public List<SearchHistoryBean> queryListFromDB() {
        List<SearchHistoryBean> list = new ArrayList<>();
        // There is no selection or limit, so every stored row comes back, and an empty table
        // yields an empty list.
        Cursor cursor = getReadableDatabase().query("search_history", new String[]{"name", "keyword", "type"},
                null, null, null, null, "_id DESC");
        while (cursor.moveToNext()) {
            SearchHistoryBean bean = new SearchHistoryBean();
            // Indexes 0, 1 and 2 follow the order of the column array passed to query above.
            bean.setName(cursor.getString(0));
            bean.setKeyword(cursor.getString(1));
            bean.setType(cursor.getString(2));
            list.add(bean);
        }
        cursor.close();
        return list;
    }

    public void addSingleToDB(SearchHistoryBean bean) {
        SQLiteDatabase db = getWritableDatabase();
        // type uses IS, so a null type matches stored null types, while name uses =, which never
        // matches SQL NULL. Saving ("math", "course") twice leaves one row, carrying the newer _id
        // and keyword.
        db.execSQL("DELETE FROM search_history WHERE name = ? AND type IS ?", new Object[]{bean.getName(), bean.getType()});
        ContentValues values = new ContentValues();
        values.put("name", bean.getName());
        values.put("keyword", bean.getKeyword());
        values.put("type", bean.getType());
        db.insert("search_history", null, values);
    }

    public void deleteAll() {
        getWritableDatabase().delete("search_history", null, null);
    }
}
