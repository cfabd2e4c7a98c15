// Stand-in for the maker's unserved print library (com.stark.print.lib): the print-record database (SQLite).
package com.stark.print.lib.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class PrintDbHelper extends SQLiteOpenHelper {
    private static PrintDbHelper sInstance;
    private static Context sApp;

    private PrintDbHelper(Context context) {
        super(context, "print_record.db", null, 1);
    }

    private static synchronized SQLiteDatabase db() {
        if (sApp != Utils.getApp()) {
            if (sInstance != null) sInstance.close();
            sApp = Utils.getApp();
            sInstance = new PrintDbHelper(sApp);
        }
        return sInstance.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE record (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, uri TEXT, type TEXT, created_time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public static void insert(String name, String uriStr, PrintType type) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("uri", uriStr);
        values.put("type", type.name());
        values.put("created_time", System.currentTimeMillis());
        db().insert("record", null, values);
    }

    public static List<PrintRecord> getByType(PrintType type) {
        List<PrintRecord> list = new ArrayList<>();
        try (Cursor c = db().query("record", null, "type=?", new String[]{type.name()}, null, null, "_id DESC")) {
            while (c.moveToNext()) {
                PrintRecord r = new PrintRecord();
                r.id = c.getLong(0);
                r.setName(c.getString(1));
                r.uriStr = c.getString(2);
                r.type = type;
                r.createdTime = c.getLong(4);
                list.add(r);
            }
        }
        return list;
    }

    public static void update(PrintRecord record) {
        ContentValues values = new ContentValues();
        values.put("name", record.getName());
        values.put("uri", record.uriStr);
        db().update("record", values, "_id=?", new String[]{String.valueOf(record.id)});
    }

    public static void delete(List<PrintRecord> records) {
        for (PrintRecord r : records) {
            db().delete("record", "_id=?", new String[]{String.valueOf(r.id)});
        }
    }
}
