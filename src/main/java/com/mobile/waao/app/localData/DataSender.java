/*
 * Records user actions for the current account (view, recommendation click, like or dislike,
 * comment, buy and play time) and posts each one as JSON to a reporting endpoint. Every send
 * method follows the same path. It returns null without posting when there is no account.
 * Otherwise it takes the account id as userid, stamps the event in seconds and wraps the field
 * object in a one-element list of "add" commands. That list goes into a DGTData and is copied into
 * a map whose keys are appid, table_name and table_content. The map is posted through HttpUtils,
 * and the built DGTData is returned.
 */
package com.mobile.waao.app.localData;

import com.google.gson.Gson;
import com.mobile.waao.app.http.HttpUtils;
import com.mobile.waao.mvp.model.api.Host;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataSender {
    public static final String TAG="DATA_SENDER";
    public static final String TABLE_NAME = "user_action";        // 大观数据服务的表名
    public static final String ACTION_VIEW = "view";
    public static final String ACTION_LIKE = "like";
    public static final String ACTION_DISLIKE = "dislike";
    public static final String ACTION_COMMENT = "comment";
    public static final String ACTION_BUY = "buy";
    public static final String ACTION_PLAY = "play";                  // 视频播放时长
    public static final String ACTION_REC_CLICK = "rec_click";
    public static final String PLAY_TIME = "play_time";                  // 视频播放时长
    public static final String PLAY_INTEGRITY = "play_integrity";        // 视频播放完整度
    public static final String PUBLISHER = "publisher";
    public static final String SCENE_TYPE = "scene_type";
    public static final String ANDROID_HOME = "android_home";
    public static final String ANDROID_DETAIL = "android_detail";

    /**
     * The environment is read on every send, so a switch applies to the next event. In development the
     * reports go to the data service path of the development host that the host setting names.
     */
    public static String getUrl() {
        int environment = Host.getInstance().getEnvironment();
        return environment == Host.HOST_DEV ? Host.getInstance().getHost() + "/v1/data/app" : DaGuanConst.getUrl(environment);
    }
    /**
     * The environment is read on each call. Any environment code other than 2 gets the test app
     * id, including the case where getUrl points at the development host.
     */
    public static int    getAppId() {
        return DaGuanConst.getAppId(Host.getInstance().getEnvironment());
    }

    /**
     * Fields default to "" and 0 rather than null. Gson omits null fields by default, so these
     * keys always appear in the serialized row.
     */
    static public class BaseDG implements Serializable {
        public String userid = "";
        public String itemid = "";
        public long timestamp = 0;
    }

    // 字段: Buy/View
    static public class DGFiledActionType extends BaseDG {
        /**
         * scene_type and rec_requestid are set only by the six-argument constructor. type and
         * value are set only by setTypeAndValue, and otherwise stay "".
         */
        public String action_type = "";
        public String scene_type = "";
        public String rec_requestid = "";
        public String type = "";
        public String value = "";

        /**
         * Used for buy, like, dislike and comment events, which leave the scene and request fields
         * empty.
         */
        public DGFiledActionType(long timestamp, String action_type, String userid, String itemid) {
            super();
            this.timestamp = timestamp;
            this.action_type = action_type;
            this.userid = userid;
            this.itemid = itemid;
        }
        public DGFiledActionType(long timestamp, String action_type, String userid, String itemid,
                                 String sceneType, String rec_requestid) {
            super();
            this.timestamp = timestamp;
            this.action_type = action_type;
            this.userid = userid;
            this.itemid = itemid;
            this.scene_type = sceneType;
            this.rec_requestid = rec_requestid;
        }
        /**
         * sendLikeWithPublisher uses this to attach the type "publisher" with the publisher value.
         */
        public void setTypeAndValue(String type, String value) {
            this.type = type;
            this.value = value;
        }
    }

    /**
     * The row for play events. play_time is passed through as the caller's string and
     * play_integrity as the caller's float.
     */
    static public class DGFiledPlayTime extends BaseDG {
        public String action_type = "";
        public String play_time = "";
        public float play_integrity = 0.0f;

        public DGFiledPlayTime(long timestamp, String action_type, String userid, String itemid,
                               String play_time, float play_integrity) {
            super();
            this.timestamp = timestamp;
            this.action_type = action_type;
            this.userid = userid;
            this.itemid = itemid;
            this.play_time = play_time;
            this.play_integrity = play_integrity;
        }
    }

    // 内容
    static public class DGTContent implements Serializable {
        /**
         * Every row is sent with cmd "add".
         */
        public String cmd = "add";
        public BaseDG fields = null;
        public DGTContent(BaseDG fields) {
            this.fields = fields;
        }
        /**
         * Serializes this wrapper, both cmd and fields, with a new Gson instance.
         */
        public String toGson() {
            return new Gson().toJson(this);
        }
    }

    // 数据定义
    static public class DGTData implements Serializable {
        /**
         * appTableContent holds the List of DGTContent rows that the send methods build. It is
         * typed Object, so any payload shape fits.
         */
        public int appID = 0;
        public String appTableName = "";
        public Object appTableContent = null;
        public DGTData(int appID, String tablename, Object tablecontent) {
            super();
            this.appID = appID;
            this.appTableName = tablename;
            this.appTableContent = tablecontent;
        }
    }


    /**
     * Records a buy of itemId.
     */
    public
    static DGTData sendBuy(String itemId) {
        // getAccount may load the account from preferences. When none is stored, nothing is posted
        // and null is returned.
        if(LoginAccount.getInstance().getAccount() == null) return null;
        String userid = String.valueOf(LoginAccount.getInstance().getAccount().getAccountID());
        // Milliseconds are divided down to whole seconds, so 12345678 ms becomes 12345.
        long timestamp = (System.currentTimeMillis())/1000;
        List<DGTContent> array = new ArrayList<>();
        array.add(new DGTContent(new DGFiledActionType(timestamp, ACTION_BUY, userid, itemId)));
        DGTData data = new DGTData(getAppId(), TABLE_NAME, array);

        // The map, not the DGTData object itself, is what gets posted. Its keys differ from the
        // DGTData field names.
        Map<String, Object> map = new HashMap<>();
        map.put("appid", data.appID);
        map.put("table_name", data.appTableName);
        map.put("table_content", data.appTableContent);
        HttpUtils.postJson(TAG, getUrl(), map);
        return data;
    }

    /**
     * Records a view of itemId, carrying the scene type and recommendation request id.
     */
    public
    static DGTData sendView(String itemId, String sceneType, String recRequestid) {
        if(LoginAccount.getInstance().getAccount() == null) return null;
        String userid = String.valueOf(LoginAccount.getInstance().getAccount().getAccountID());
        long timestamp = (System.currentTimeMillis())/1000;
        List<DGTContent> array = new ArrayList<>();
        array.add(new DGTContent(new DGFiledActionType(timestamp, ACTION_VIEW, userid, itemId, sceneType, recRequestid)));
        DGTData data = new DGTData(getAppId(), TABLE_NAME, array);

        Map<String, Object> map = new HashMap<>();
        map.put("appid", data.appID);
        map.put("table_name", data.appTableName);
        map.put("table_content", data.appTableContent);
        HttpUtils.postJson(TAG, getUrl(), map);
        return data;
    }

    /**
     * Posts two events: first a view through sendView, then a rec_click with the same scene and
     * request id. Each computes its own timestamp. With no account, both return early and nothing
     * is posted.
     */
    public
    static DGTData sendRecClick(String itemId, String sceneType, String recRequestid) {
        DataSender.sendView(itemId, sceneType, recRequestid);
        if(LoginAccount.getInstance().getAccount() == null) return null;
        String userid = String.valueOf(LoginAccount.getInstance().getAccount().getAccountID());
        long timestamp = (System.currentTimeMillis())/1000;
        List<DGTContent> array = new ArrayList<>();
        array.add(new DGTContent(new DGFiledActionType(timestamp, ACTION_REC_CLICK, userid, itemId, sceneType, recRequestid)));
        DGTData data = new DGTData(getAppId(), TABLE_NAME, array);

        Map<String, Object> map = new HashMap<>();
        map.put("appid", data.appID);
        map.put("table_name", data.appTableName);
        map.put("table_content", data.appTableContent);
        HttpUtils.postJson(TAG, getUrl(), map);
        return data;
    }

    /**
     * isLike chooses between the like and dislike actions. Both rows otherwise carry the same
     * fields.
     */
    public
    static DGTData sendLike(boolean isLike, String itemId) {
        if(LoginAccount.getInstance().getAccount() == null) return null;
        String userid = String.valueOf(LoginAccount.getInstance().getAccount().getAccountID());
        long timestamp = (System.currentTimeMillis())/1000;
        List<DGTContent> array = new ArrayList<>();
        if (isLike) {
            array.add(new DGTContent(new DGFiledActionType(timestamp, ACTION_LIKE, userid, itemId)));
        } else {
            array.add(new DGTContent(new DGFiledActionType(timestamp, ACTION_DISLIKE, userid, itemId)));
        }
        DGTData data = new DGTData(getAppId(), TABLE_NAME, array);

        Map<String, Object> map = new HashMap<>();
        map.put("appid", data.appID);
        map.put("table_name", data.appTableName);
        map.put("table_content", data.appTableContent);
        HttpUtils.postJson(TAG, getUrl(), map);
        return data;
    }
    /**
     * The same as sendLike, except that each row also carries type "publisher" with the given
     * publisher value.
     */
    public
    static DGTData sendLikeWithPublisher(boolean isLike, String itemId, String publisher) {
        if(LoginAccount.getInstance().getAccount() == null) return null;
        String userid = String.valueOf(LoginAccount.getInstance().getAccount().getAccountID());
        long timestamp = (System.currentTimeMillis())/1000;
        List<DGTContent> array = new ArrayList<>();
        if (isLike) {
            DGFiledActionType actionType = new DGFiledActionType(timestamp, ACTION_LIKE, userid, itemId);
            actionType.setTypeAndValue(PUBLISHER, publisher);
            array.add(new DGTContent(actionType));
        } else {
            DGFiledActionType actionType = new DGFiledActionType(timestamp, ACTION_DISLIKE, userid, itemId);
            actionType.setTypeAndValue(PUBLISHER, publisher);
            array.add(new DGTContent(actionType));
        }
        DGTData data = new DGTData(getAppId(), TABLE_NAME, array);

        Map<String, Object> map = new HashMap<>();
        map.put("appid", data.appID);
        map.put("table_name", data.appTableName);
        map.put("table_content", data.appTableContent);
        HttpUtils.postJson(TAG, getUrl(), map);
        return data;
    }

    /**
     * Records a comment on itemId.
     */
    public
    static DGTData sendComment(String itemId) {
        if(LoginAccount.getInstance().getAccount() == null) return null;
        String userid = String.valueOf(LoginAccount.getInstance().getAccount().getAccountID());
        long timestamp = (System.currentTimeMillis())/1000;
        List<DGTContent> array = new ArrayList<>();
        array.add(new DGTContent(new DGFiledActionType(timestamp, ACTION_COMMENT, userid, itemId)));
        DGTData data = new DGTData(getAppId(), TABLE_NAME, array);

        Map<String, Object> map = new HashMap<>();
        map.put("appid", data.appID);
        map.put("table_name", data.appTableName);
        map.put("table_content", data.appTableContent);
        HttpUtils.postJson(TAG, getUrl(), map);
        return data;
    }

    /**
     * Records the play time and completeness of itemId.
     */
    public
    static DGTData sendPlayTime(String itemId, String playTime, float playIntegrity) {
        // An item id of exactly "0" is dropped before the account check. Null and other values go
        // on.
        if("0".equals(itemId)) return null; // item id为0不上报
        if(LoginAccount.getInstance().getAccount() == null) return null;
        String userid = String.valueOf(LoginAccount.getInstance().getAccount().getAccountID());
        long timestamp = (System.currentTimeMillis())/1000;
        List<DGTContent> array = new ArrayList<>();
        array.add(new DGTContent(new DGFiledPlayTime(timestamp, ACTION_PLAY, userid, itemId, playTime, playIntegrity)));
        DGTData data = new DGTData(getAppId(), TABLE_NAME, array);

        Map<String, Object> map = new HashMap<>();
        map.put("appid", data.appID);
        map.put("table_name", data.appTableName);
        map.put("table_content", data.appTableContent);
        HttpUtils.postJson(TAG, getUrl(), map);
        return data;
    }

}
