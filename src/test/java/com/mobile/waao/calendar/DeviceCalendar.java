/*
 * A test double for the device's calendar content provider, keeping calendars, events and
 * reminders as three tables in an in-memory SQLite database. The first path segment of a URI names
 * the table, and an optional second segment names a row id, which where() folds into the
 * selection. onCreate builds the tables and must run before any other call. Deleting events first
 * deletes the reminders that point at them. The static rows helper queries through the Robolectric
 * application's content resolver and flattens each row into one '|'-joined string that tests can
 * compare.
 */
package com.mobile.waao.calendar;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Reminders;

/**
 * The device's calendar provider for the tests: calendars, events and their reminders in an in-memory database, its
 * columns numeric where they can be (as the device's are), so that a number given as text matches.
 */
public class DeviceCalendar extends ContentProvider {
    /**
     * Null until onCreate runs; query, insert, delete and update all use it.
     */
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        // String.join puts " NUMERIC," between the names and the tail closes the last one, so a, b
        // becomes "a NUMERIC,b NUMERIC)". With NUMERIC affinity, text that looks like a number is
        // stored as a number, so a selection argument "4" matches a stored 4.
        db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY, " + String.join(" NUMERIC,", Calendars.NAME, Calendars.ACCOUNT_NAME,
                Calendars.ACCOUNT_TYPE, Calendars.CALENDAR_DISPLAY_NAME, Calendars.VISIBLE, Calendars.CALENDAR_COLOR,
                Calendars.CALENDAR_ACCESS_LEVEL, Calendars.SYNC_EVENTS, Calendars.CALENDAR_TIME_ZONE, Calendars.OWNER_ACCOUNT) + " NUMERIC)");
        // The deleted column lies outside the join, so it keeps INTEGER affinity and starts at 0
        // in every inserted row.
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, " + String.join(" NUMERIC,", Events.CALENDAR_ID, Events.TITLE,
                Events.DESCRIPTION, Events.DTSTART, Events.DTEND, Events.HAS_ALARM, Events.EVENT_TIMEZONE) + " NUMERIC, deleted INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE reminders (_id INTEGER PRIMARY KEY, " + String.join(" NUMERIC,", Reminders.EVENT_ID, Reminders.MINUTES,
                Reminders.METHOD) + " NUMERIC)");
        return true;
    }

    /** The table a path names, and the row its id names, as a selection. */
    private static String where(Uri uri, String selection) {
        // A path with only the table segment keeps the caller's selection as given; a null
        // selection then matches every row.
        if (uri.getPathSegments().size() < 2) return selection;
        // parseId reads the last segment as a long, so .../events/7 gives "_id = 7".
        String row = "_id = " + ContentUris.parseId(uri);
        // The parentheses keep an OR in the caller's selection from widening the id match: "_id =
        // 7 AND (a = ? OR b = ?)".
        return selection == null ? row : row + " AND (" + selection + ")";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        return db.query(uri.getPathSegments().get(0), projection, where(uri, selection), args, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Unlike insert, this throws on a failed insert instead of returning -1.
        long id = db.insertOrThrow(uri.getPathSegments().get(0), null, values);
        // The query part is dropped before the id is appended, so .../events?x=y with new id 3
        // returns .../events/3.
        return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), id);
    }

    /** An event's reminders go with it. */
    @Override
    public int delete(Uri uri, String selection, String[] args) {
        String table = uri.getPathSegments().get(0);
        if (table.equals("events")) {
            // This must run before the events delete, because the subquery needs the events rows
            // to still exist. A null selection becomes "1", which matches all events. The same
            // args fill the placeholders here and in the delete below.
            db.execSQL("DELETE FROM reminders WHERE event_id IN (SELECT _id FROM events WHERE "
                    + (where(uri, selection) == null ? "1" : where(uri, selection)) + ")", args == null ? new Object[0] : args);
        }
        // The count covers only the named table, not the reminders removed above.
        return db.delete(table, where(uri, selection), args);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return db.update(uri.getPathSegments().get(0), values, where(uri, selection), args);
    }

    @Override
    public String getType(Uri uri) {
        // No MIME types are reported for any URI.
        return null;
    }

    /** The rows at the address, each as its columns joined by '|'. */
    static java.util.List<String> rows(Uri uri, String... columns) {
        java.util.List<String> rows = new java.util.ArrayList<>();
        // Null selection and order: every row at the URI, in the table's order, with columns in
        // the order given. The try block closes the cursor.
        try (Cursor c = org.robolectric.RuntimeEnvironment.getApplication().getContentResolver().query(uri, columns, null, null, null)) {
            while (c.moveToNext()) {
                StringBuilder row = new StringBuilder(c.getString(0));
                // Columns TITLE and DTSTART give rows like "title|start".
                for (int i = 1; i < columns.length; i++) row.append('|').append(c.getString(i));
                rows.add(row.toString());
            }
        }
        return rows;
    }
}
