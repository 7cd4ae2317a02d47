package com.mobile.waao.app.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import com.jess.arms.utils.LogUtils;
import com.mobile.waao.app.App;
import com.mobile.waao.mvp.model.entity.SaleChannelItem;
import com.mobile.waao.mvp.model.entity.SalePostItem;

import java.util.TimeZone;

/**
 * 发售提醒写入系统日历。Events go into a local calendar of their own; each one spans the 24 hours
 * before a channel's launch and alerts at its start. An event is found again by its title and start
 * time. Missing calendar permission or provider makes every method report nothing found.
 */
public class CalendarReminderUtils {

    private static final String TAG = "CalendarReminder";
    private static final String CALENDAR_ACCOUNT_NAME = "sale_calendar";
    private static final String CALENDAR_DISPLAY_NAME = "发售日历";

    /**
     * Writes the reminder event and returns its event id, or "" when it could not be written.
     */
    public static String addCalendarEvent(SalePostItem salePostItem, SaleChannelItem channelItem) {
        try {
            ContentResolver resolver = context().getContentResolver();
            long calendarId = obtainCalendarId(resolver);
            if (calendarId < 0) {
                return "";
            }
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            event.put(CalendarContract.Events.TITLE, eventTitle(salePostItem, channelItem));
            event.put(CalendarContract.Events.DESCRIPTION, eventDescription(channelItem));
            event.put(CalendarContract.Events.DTSTART, channelItem.reminderStartTime());
            event.put(CalendarContract.Events.DTEND, channelItem.reminderEndTime());
            event.put(CalendarContract.Events.HAS_ALARM, 1);
            event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            Uri eventUri = resolver.insert(CalendarContract.Events.CONTENT_URI, event);
            if (eventUri == null) {
                return "";
            }
            long eventId = ContentUris.parseId(eventUri);
            ContentValues reminder = new ContentValues();
            reminder.put(CalendarContract.Reminders.EVENT_ID, eventId);
            reminder.put(CalendarContract.Reminders.MINUTES, 0);
            reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder);
            return String.valueOf(eventId);
        } catch (Exception e) {
            LogUtils.debugInfo(TAG, "addCalendarEvent failed: " + e);
            return "";
        }
    }

    /**
     * Deletes the channel's reminder event and returns the id it had, or "" when there was none.
     */
    public static String deleteCalendarEvent(SalePostItem salePostItem, SaleChannelItem channelItem) {
        try {
            ContentResolver resolver = context().getContentResolver();
            long eventId = findEventId(resolver, salePostItem, channelItem);
            if (eventId < 0) {
                return "";
            }
            Uri uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId);
            int deleted = resolver.delete(uri, null, null);
            return deleted > 0 ? String.valueOf(eventId) : "";
        } catch (Exception e) {
            LogUtils.debugInfo(TAG, "deleteCalendarEvent failed: " + e);
            return "";
        }
    }

    /**
     * Whether the channel's reminder event is still in the calendar; the user may have removed it
     * there.
     */
    public static boolean hasReminder(SalePostItem salePostItem, SaleChannelItem channelItem) {
        try {
            return findEventId(context().getContentResolver(), salePostItem, channelItem) >= 0;
        } catch (Exception e) {
            LogUtils.debugInfo(TAG, "hasReminder failed: " + e);
            return false;
        }
    }

    private static Context context() {
        return App.getInstance();
    }

    private static String eventTitle(SalePostItem salePostItem, SaleChannelItem channelItem) {
        String title = salePostItem.title == null ? "" : salePostItem.title;
        if (!TextUtils.isEmpty(channelItem.name)) {
            title = title + "（" + channelItem.name + "）";
        }
        return title;
    }

    private static String eventDescription(SaleChannelItem channelItem) {
        String description = channelItem.description == null ? "" : channelItem.description;
        if (channelItem.hasPrice()) {
            description = description + " " + channelItem.launchPrice();
        }
        return description.trim();
    }

    private static long findEventId(ContentResolver resolver, SalePostItem salePostItem, SaleChannelItem channelItem) {
        long calendarId = findCalendarId(resolver);
        if (calendarId < 0) {
            return -1;
        }
        String selection = CalendarContract.Events.CALENDAR_ID + " = ? AND " + CalendarContract.Events.TITLE + " = ? AND "
                + CalendarContract.Events.DTSTART + " = ? AND " + CalendarContract.Events.DELETED + " = 0";
        String[] args = new String[]{String.valueOf(calendarId), eventTitle(salePostItem, channelItem),
                String.valueOf(channelItem.reminderStartTime())};
        try (Cursor cursor = resolver.query(CalendarContract.Events.CONTENT_URI,
                new String[]{CalendarContract.Events._ID}, selection, args, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        }
        return -1;
    }

    private static long findCalendarId(ContentResolver resolver) {
        String selection = CalendarContract.Calendars.ACCOUNT_NAME + " = ? AND " + CalendarContract.Calendars.ACCOUNT_TYPE + " = ?";
        String[] args = new String[]{CALENDAR_ACCOUNT_NAME, CalendarContract.ACCOUNT_TYPE_LOCAL};
        try (Cursor cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, selection, args, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        }
        return -1;
    }

    /**
     * The local calendar of the reminders, created on first use.
     */
    private static long obtainCalendarId(ContentResolver resolver) {
        long calendarId = findCalendarId(resolver);
        if (calendarId >= 0) {
            return calendarId;
        }
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.NAME, CALENDAR_ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDAR_ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDAR_DISPLAY_NAME);
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        values.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, CALENDAR_ACCOUNT_NAME);
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDAR_ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        Uri result = resolver.insert(uri, values);
        return result == null ? -1 : ContentUris.parseId(result);
    }
}
