/*
 * Connects the app to several live-room sources and turns what they send into MessageEventBean
 * posts on the default EventBus, each carrying a MessageEventType plus display text and user
 * fields. Two scrapers fetch a room page with Jsoup, pull ids, title, nickname and avatar out of
 * it, post a RoomInfo event and return the values in a map. Each start…Listening method builds an
 * anonymous WebSocketClient, calls connect and returns it; its callbacks send any sign-in frame,
 * schedule RxJava interval heartbeats, decode pushes and post events. startListening alone hands
 * binary frames through dataQueue and clientRef to one background consumer thread, which decodes
 * protobuf PushFrames, acks them and filters chats older than startTime. Heartbeat handles, the
 * position counters and the consumer state are static fields, so every client started from this
 * class reads and overwrites the same copies.
 */
package com.ralneno.aiyizhiboapp.service;

import proto.KuaishouLive;
import proto.WebcastChat;
import proto.WebcastGift;
import proto.WebcastLike;
import proto.WebcastMember;
import proto.WebcastPush;
import proto.WebcastRoomStats;
import proto.WebcastSocial;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.ralneno.aiyizhiboapp.AppUiUtils;
import com.ralneno.aiyizhiboapp.beans.JingdongWebsocketSendInfoEntity;
import com.ralneno.aiyizhiboapp.beans.MeiTuanHeartEntity;
import com.ralneno.aiyizhiboapp.beans.MeiTuanHeartInnerEntity;
import com.ralneno.aiyizhiboapp.beans.MeiTuanPingEntity;
import com.ralneno.aiyizhiboapp.beans.MeiTuanSignatureEntity;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.beans.TiktokLiveInfoEntity;
import com.ralneno.aiyizhiboapp.beans.XhsHeartEntity;
import com.ralneno.aiyizhiboapp.beans.XhsHeartSendMsgEntity;
import com.ralneno.aiyizhiboapp.beans.XhsMsgEntity;
import com.ralneno.aiyizhiboapp.beans.XhsWebsocketHeaderEntity;
import com.ralneno.aiyizhiboapp.beans.tiktok.TiktokWebcastChatMessage;
import com.ralneno.aiyizhiboapp.beans.tiktok.TiktokWebcastLikeMessage;
import com.ralneno.aiyizhiboapp.beans.tiktok.TiktokWebcastRoomUserSeqMessage;
import com.ralneno.aiyizhiboapp.constants.MessageEventType;
import com.ralneno.aiyizhiboapp.utils.LogUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.WebSocket;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.framing.Framedata;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONArray;
import org.json.JSONObject;
import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Collector;
import org.jsoup.select.Elements;
import org.jsoup.select.Evaluator;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Static entry points for several live-room sources: page scrapers that return room fields as a
 * map, and WebSocket listeners that turn pushed frames into MessageEventBean posts on EventBus.
 * All listeners share the static heartbeat handles below. Each start overwrites them, and each
 * onClose/onError disposes whatever they hold at that moment, except startListening's onClose,
 * which disposes only its own heartbeat.
 */
public class FetchDouYin {


    /**
     * Replies only when the response sets needAck. The ack frame carries payloadType "ack", the
     * response's internalExt as payload, and the incoming frame's logId.
     */
    private static void ackNeed(final WebSocketClient wsClientLocal, WebcastPush.Response responses, WebcastPush.PushFrame wfs) {
        if (responses.getNeedAck()) {
            WebcastPush.PushFrame.Builder ack = WebcastPush.PushFrame.newBuilder();
            ack.setPayloadType("ack");
            ack.setPayload(responses.getInternalExtBytes());
            String id = wfs.getLogId();
            ack.setLogId(id);

            WebcastPush.PushFrame result = ack.build();
            // Runs on the consumer thread, not the WebSocket read thread, so the ack goes out only
            // after the whole frame has decoded.
            wsClientLocal.send(result.toByteArray());
            LogUtil.getInstance().e("ackNeed", "发了一次应答！");
        }
    }

    /**
     * Unbounded queue of raw binary frames from startListening's client. The WebSocket thread
     * fills it, the consumer loop drains it, and stopConsumerLoop clears it so frames from an old
     * connection are not decoded for a new one.
     */
    final static LinkedBlockingQueue<byte[]> dataQueue = new LinkedBlockingQueue<>();
    /**
     * Volatile so the consumer thread sees a stop at its next loop check; while it is true,
     * startConsumerLoop returns at once without starting a second loop.
     */
    private static volatile boolean isConsuming = false;
    /**
     * Executor of the single running consumer, or null once stopConsumerLoop has shut it down.
     */
    private static ExecutorService consumerExecutor;
    /**
     * The client whose frames the consumer accepts. startListening sets it, and onClose clears it
     * only while it still points at the closing client, so an older client closing cannot stop a
     * newer client's loop.
     */
    final static AtomicReference<WebSocketClient> clientRef = new AtomicReference<>();
    static long startTime;
    /**
     * Loads the room page with one fixed cookie and a 60-second timeout, keeps the ttwid cookie
     * from the response, then scrapes the HTML. Every other value comes from a regex over
     * backslash-escaped JSON embedded in the page. A key whose regex never matches is left out of
     * the map, and the RoomInfo event is posted with whatever title, avatar and nickname were
     * found, possibly null.
     */
    public static Map<String, String> fetchRoomId(String url) throws IOException {
        Connection connection = Jsoup.connect(url);
        connection.cookie("__ac_nonce", "0658a6e55001d34d461e9");
        connection.timeout(60000);
        Connection.Response ttwidResponse = connection.execute();

        HashMap<String, String> requestHeaders = new HashMap<>();
        // The key is put even when the response sets no ttwid cookie, in which case its value is
        // null.
        requestHeaders.put("ttwid", ttwidResponse.cookie("ttwid"));  //cookie

        // Gson对象
        Gson gson = new Gson();
        // map类型
        Type mapType = new TypeToken<Map<String, String>>() {
        }.getType();

        // 开始从文档中解析必要的数据
        Element iDocument = Jsoup.parse(ttwidResponse.body());
        // 解析 user_unique_id
        String patternStr = "\\\\\"user_unique_id\\\\\":\\s*\\\\\".+?\\\\\"";

        // 从一段字符串中去除相关配置信息
        Pattern patterna = Pattern.compile(patternStr);
        // Matches text such as \"user_unique_id\":\"123\", with escaped quotes as found inside a
        // script string, lazily up to the next escaped quote, over the document's serialized HTML.
        Matcher matchera = patterna.matcher(iDocument.html());
        while (matchera.find()) {
            // Stripping every backslash and wrapping the match in braces turns
            // \"user_unique_id\":\"123\" into {"user_unique_id":"123"}, a one-entry JSON object
            // that Gson reads into a String map.
            String roomStoreStr = "{" + matchera.group().replace("\\", "") + "}";
            Map<String, String> roomStore = gson.fromJson(roomStoreStr, mapType);

            // Each match overwrites the entry, so an empty value stays only when no later match
            // has a non-empty one.
            requestHeaders.put("userUniqueId", roomStore.get("user_unique_id"));

            // Stops at the first non-empty value. Null and the empty string both count as empty,
            // so the loop moves on to the next match.
            if (!StringUtils.isEmpty(roomStore.get("user_unique_id"))) {
                break;
            }
        }

        // 解析 roomId
        patternStr = "\\\\\"roomId\\\\\":\\s*\\\\\".+?\\\\\"";

        // 从一段字符串中去除相关配置信息
        Pattern patternb = Pattern.compile(patternStr);
        // Same extraction for roomId; for example \"roomId\":\"7300\" becomes {"roomId":"7300"}
        // and 7300 is stored under roomId.
        Matcher matcherd = patternb.matcher(iDocument.html());
        while (matcherd.find()) {
            String roomStoreStr = "{" + matcherd.group().replace("\\", "") + "}";
            Map<String, String> roomStore = gson.fromJson(roomStoreStr, mapType);

            requestHeaders.put("roomId", roomStore.get("roomId"));

            if (!StringUtils.isEmpty(roomStore.get("roomId"))) {
                break;
            }
        }

        // 解析直播间标题,是一段html文档
        Elements titleClass = Collector.collect(new Evaluator.AttributeWithValue("data-e2e",
                        "live-room-name"),
                iDocument);
        // The element whose data-e2e attribute is live-room-name is tried first, and its visible
        // text becomes the title.
        if (titleClass.size() > 0)
            requestHeaders.put("roomTitle", titleClass.get(0).text());
        // The regex fallback runs only when that element is missing or its text is empty.
        if (StringUtils.isEmpty(requestHeaders.get("roomTitle"))){
            // 解析 title
            patternStr = "\\\\\"roomInfo\\\\\":\\s*\\{[^}]*?\\\\\"title\\\\\":\\s*\\\\\".+?\\\\\"";

            // 从一段字符串中去除相关配置信息
            Matcher matcher = Pattern.compile(patternStr).matcher(iDocument.html());
            // The pattern runs from a roomInfo key to a title key without crossing a closing
            // brace, so only a title in roomInfo's text before any nested object closes is found.
            while (matcher.find()) {
                String item = matcher.group();
                // lastIndexOf trims the match to the final \"title\" key, so only "title":"..." is
                // wrapped and parsed, not the roomInfo prefix.
                String roomStoreStr = "{"
                        + item.substring(item.lastIndexOf("\\\"title\\\""))
                        .replace("\\", "") + "}";
                Map<String, String> roomStore = gson.fromJson(roomStoreStr, mapType);

                requestHeaders.put("roomTitle", roomStore.get("title"));

                if (!StringUtils.isEmpty(roomStore.get("title"))) {
                    break;
                }
            }

        }
        // 解析 nickname
        patternStr = "\\\\\"roomInfo\\\\\":\\s*.+?\\\\\"nickname\\\\\":\\s*\\\\\".+?\\\\\"";

        // 从一段字符串中去除相关配置信息
        Pattern patterne = Pattern.compile(patternStr);
        // Here .+? may cross braces, so the value found is the first nickname key after a roomInfo
        // key, wherever it sits.
        Matcher matchere = patterne.matcher(iDocument.html());
        while (matchere.find()) {
            String item = matchere.group();
            // As with the title, only the part from the last \"nickname\" key on is wrapped,
            // giving {"nickname":"..."}.
            String roomStoreStr = "{"
                    + item.substring(item.lastIndexOf("\\\"nickname\\\""))
                    .replace("\\", "") + "}";
            Map<String, String> roomStore = gson.fromJson(roomStoreStr, mapType);


            requestHeaders.put("nickname", roomStore.get("nickname"));

            if (!StringUtils.isEmpty(roomStore.get("nickname"))) {
                break;
            }
        }
        // 解析 avatar
        patternStr = "\\\\\"roomInfo\\\\\":\\s*.+?\\\\\"avatar_thumb\\\\\":\\s*.+?\\\\\"url_list\\\\\":\\s*\\[\\\\\".+?\\\\\"";

        // 从一段字符串中去除相关配置信息
        Pattern patternf = Pattern.compile(patternStr);
        // The pattern stops after the first quoted entry of url_list that follows avatar_thumb, so
        // only that first URL is ever captured.
        Matcher matcherf = patternf.matcher(iDocument.html());
        while (matcherf.find()) {
            String item = matcherf.group();
            // Appending "]}" closes the array the match left open: \"url_list\":[\"u1\" becomes
            // {"url_list":["u1"]}, and get(0) yields u1.
            String img_url = JsonParser.parseString("{"
                            + item.substring(item.lastIndexOf("\\\"url_list\\\""))
                            .replace("\\", "")
                            + "]}")
                    .getAsJsonObject()
                    .getAsJsonArray("url_list")
                    .get(0)
                    .getAsString();

            requestHeaders.put("avatar", img_url);

            if (!StringUtils.isEmpty(img_url)) {
                break;
            }
        }
        // Posted on every call, even when nothing was scraped, with the same title, avatar and
        // nickname that the map returns.
        EventBus.getDefault().post(new MessageEventBean(MessageEventType.RoomInfo, requestHeaders.get("roomTitle"), requestHeaders.get("avatar"),requestHeaders.get("nickname")));
        return requestHeaders;
    }

    /**
     * Same request and ttwid handling as fetchRoomId, but the room values come from the JSON
     * inside the element with id SIGI_STATE, bound to TiktokLiveInfoEntity. Without that element
     * the returned map holds only ttwid.
     */
    public static Map<String, String> fetchTiktokRoomId(String url) throws IOException {
        Connection connection = Jsoup.connect(url);
        connection.cookie("__ac_nonce", "0658a6e55001d34d461e9");
        connection.timeout(60000);
        Connection.Response ttwidResponse = connection.execute();

        HashMap<String, String> requestHeaders = new HashMap<>();
        requestHeaders.put("ttwid", ttwidResponse.cookie("ttwid"));  //cookie

        // Gson对象
        Gson gson = new Gson();
        // map类型
        Type mapType = new TypeToken<Map<String, String>>() {
        }.getType();

        // 开始从文档中解析必要的数据
        Element iDocument = Jsoup.parse(ttwidResponse.body()).getElementById("SIGI_STATE");
        if (iDocument != null) {
            // data() returns the element's script content rather than rendered text, which is the
            // raw JSON to bind.
            String jsonData = iDocument.data();
            TiktokLiveInfoEntity tiktokLiveInfoEntity = AppUiUtils.logAndParseJson("roomData", jsonData, jsonData, TiktokLiveInfoEntity.class);

            // roomId, nickname and avatar come from the user object, while the title comes from
            // the live-room object beside it under liveRoomUserInfo.
            requestHeaders.put("roomId", tiktokLiveInfoEntity.getLiveRoom().getLiveRoomUserInfo().getUser().getRoomId());
            requestHeaders.put("nickname", tiktokLiveInfoEntity.getLiveRoom().getLiveRoomUserInfo().getUser().getNickname());
            requestHeaders.put("avatar", tiktokLiveInfoEntity.getLiveRoom().getLiveRoomUserInfo().getUser().getAvatarMedium());
            requestHeaders.put("roomTitle", tiktokLiveInfoEntity.getLiveRoom().getLiveRoomUserInfo().getLiveRoom().getTitle());
        }

        // Posted whether or not the SIGI_STATE element was found.
        EventBus.getDefault().post(new MessageEventBean(MessageEventType.RoomInfo, requestHeaders.get("roomTitle"), requestHeaders.get("avatar"),requestHeaders.get("nickname")));
        return requestHeaders;
    }




    /**
     * 生成快手 pageId
     */
    private static String getKuaiShouPageId() {
        StringBuilder b = new StringBuilder();
        String str = "bjectSymhasOwnProp-0123456789ABCDEFGHIJKLMNQRTUVWXYZ_dfgiklquvxz";
        Random random = new Random();
        // Sixteen characters are drawn with nextInt(64), so indices run 0 to 63 into the fixed
        // alphabet; then "_" and the current epoch milliseconds are appended, giving 16 random
        // characters, an underscore and a millisecond count.
        for (int i = 0; i < 16; i++) {
            b.append(str.charAt(random.nextInt(64)));
        }
        b.append("_");
        b.append(System.currentTimeMillis());
        LogUtil.getInstance().e("KuaiShouPageId", b.toString());
        return b.toString();
    }


    /**
     * Returns the lowercase hex form of the MD5 of a fixed
     * parameter string containing roomId and userUniqueId. Null arguments are concatenated as the
     * text "null".
     */
    public static String getSign(String roomId, String userUniqueId) {
        // Only roomId and userUniqueId vary; any change to the fixed text around them changes the
        // whole digest.
        String s = "live_id=1,aid=6383,version_code=180800,webcast_sdk_version=1.3.0,room_id=" +
                roomId +
                ",sub_room_id=,sub_channel_id=,did_rule=3,user_unique_id=" +
                userUniqueId +
                ",device_platform=web,device_type=,ac=,identity=audience";

        byte[] bytes = s == null ? null : s.getBytes(StandardCharsets.UTF_8);
        final MessageDigest md5;
        try {
            md5 = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // MD5 must be supported by every Java platform, so this branch is not expected; it is
            // rethrown unchecked so callers need no checked handler.
            throw new IllegalArgumentException(e);
        }

        final byte[] messageDigest = md5.digest(bytes);
        final char[] HEX_ARRAY = "0123456789abcdef".toCharArray();
        // An MD5 digest is 16 bytes, and shifting by one doubles that to 32 hex characters.
        final char[] hexChars = new char[messageDigest.length << 1];
        int i = 0;
        for (final byte digestByte : messageDigest) {
            // High nibble first. For example, byte 0xA7 maps to HEX_ARRAY[10] followed by
            // HEX_ARRAY[7].
            hexChars[i++] = HEX_ARRAY[(digestByte & 0xF0) >>> 4];
            hexChars[i++] = HEX_ARRAY[digestByte & 0x0F];
        }
        String signature = new String(hexChars);

        return signature;
    }

    /**
     * Builds the first frame startXhsListening sends: a header with type 1, seq 1, the current
     * time and a fresh trace UUID, and a body carrying uid, sid, a device block, fixed browser
     * details and authType porch.
     */
    static XhsWebsocketHeaderEntity initXhsWebsocketHeaderEntity(String uid, String sid) {
        XhsWebsocketHeaderEntity xhsWebsocketHeaderEntity = new XhsWebsocketHeaderEntity();
        XhsWebsocketHeaderEntity.HeaderDTO headerDTO = new XhsWebsocketHeaderEntity.HeaderDTO();
        headerDTO.setType(1);
        headerDTO.setDomain("red");
        headerDTO.setSeq(1);
        headerDTO.setTs(System.currentTimeMillis());
        headerDTO.setTraceId(UUID.randomUUID().toString());
        xhsWebsocketHeaderEntity.setHeader(headerDTO);

        XhsWebsocketHeaderEntity.BodyDTO bodyDTO = new XhsWebsocketHeaderEntity.BodyDTO();
        XhsWebsocketHeaderEntity.BodyDTO.DeviceDTO deviceDTO = new XhsWebsocketHeaderEntity.BodyDTO.DeviceDTO();
        Random random = new Random();
        double max = 888888888.0;
        double min = 1111111111.0;
        // 生成 [0, 1) 范围内的随机数
        double rand = random.nextDouble();
        // 根据范围调整随机数
        long randomNumber = (long) (rand * max) + (long) min;
        // rand * max lies in [0, 888888888), so after truncation and adding 1111111111 the id
        // falls between 1111111111 and 1999999998; for example rand 0.5 gives 444444444 +
        // 1111111111 = 1555555555.
        deviceDTO.setDeviceId(randomNumber);
        // The same random value is used as both device id and fingerprint, so the two always match
        // within one frame.
        deviceDTO.setFingerprint(randomNumber);
        deviceDTO.setPlatform("browser");
        deviceDTO.setOs("web");
        deviceDTO.setDeviceName("chrome");
        deviceDTO.setAppVersion("2.119.2");
        deviceDTO.setOsVersion("131.0.0");
        bodyDTO.setDevice(deviceDTO);
        // extra is a String, so Gson writes it as an escaped JSON string inside the body, not as a
        // nested object.
        bodyDTO.setExtra("{\"User-Agent\":\"Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/131.0.0.0 Safari/537.36\",\"subSystem\":\"red_live\",\"origin\":\"redlive.xiaohongshu.com\"}");
        bodyDTO.setUid(uid);
        bodyDTO.setSid(sid);
        bodyDTO.setAuthType("porch");
        xhsWebsocketHeaderEntity.setBody(bodyDTO);
        // 只记录 header，避免把 sid 写进日志
        String initXhsWebsocket = new Gson().toJson(headerDTO);
        LogUtil.getInstance().e("initXhsWebsocket", initXhsWebsocket);
        return xhsWebsocketHeaderEntity;
    }

    /**
     * Connects to the given URL without extra headers. The open callback sends the supplied entity
     * once as JSON, and each text frame is decoded into a join, chat or follow event. No heartbeat
     * is scheduled here, yet close and error dispose both shared heartbeat handles.
     */
    public static WebSocketClient startJingdongListening(String url, JingdongWebsocketSendInfoEntity jingdongWebsocketSendInfoEntity) throws URISyntaxException {
        LogUtil.getInstance().e("startJingdongListening",  url);
        URI uri = new URI(url);
        WebSocketClient wsClient = new WebSocketClient(uri) {
            @Override
            public void onOpen(ServerHandshake handshakedata) {
                LogUtil.getInstance().e("onOpen", "连接成功");

                // Serialized at open time, so the entity's fields must be filled before
                // connecting.
                String json = new Gson().toJson(jingdongWebsocketSendInfoEntity);
                send(json);

            }

            @Override
            public void onMessage(String message) {
                try {
                    LogUtil.getInstance().e("onMessage", message);
                    // Frames are nested: an outer JSON object whose body field is itself a JSON
                    // string, parsed a second time to reach type and the user fields. getString
                    // throws when a key is missing, which the catch below logs before dropping the
                    // frame.
                    JSONObject handshakedata = new JSONObject(message);
                    String body = handshakedata.getString("body");
                    JSONObject bodyJSONObject = new JSONObject(body);
                    String type = bodyJSONObject.getString("type");

                    // Types other than the three below produce no event and no log line.
                    if(!TextUtils.isEmpty(type)){
                        String content ;
                        String nickName = null;
                        if(type.equals("join_live_broadcast_summary")) {  // 进入直播
                            nickName = bodyJSONObject.getString("nickName");
                            String userName = "[" + nickName + "]来了";
                            // Join events carry the bracketed text and the bare nickname.
                            EventBus.getDefault().post(new MessageEventBean(MessageEventType.JDMemberMessage, userName, nickName));
                            LogUtil.getInstance().e("JDMemberMessage", userName);

                        }else if(type.equals("viewer_send_message")){   // 发送消息
                            content = bodyJSONObject.getString("content");
                            nickName = bodyJSONObject.getString("nickName");

                            String chatName = "[" + nickName + "]:" + content;
                            // The chat event carries the bracketed "[name]:content" string, not
                            // content and name separately as the other sources' chat events do.
                            EventBus.getDefault().post(new MessageEventBean(MessageEventType.JDChatMessage, chatName, nickName));
                            LogUtil.getInstance().e("JDChatMessage", chatName);
                        }else if(type.equals("pay_attention_to_anchor")){ // 关注
                            nickName = bodyJSONObject.getString("nickName");

                            String followName = "[" + nickName + "]关注了";
                            EventBus.getDefault().post(new MessageEventBean(MessageEventType.JDFollowMessage, followName, nickName));
                            LogUtil.getInstance().e("JDFollowMessage", followName);
                        }
                    }

                } catch (Exception e) {
                    LogUtil.getInstance().e("JingdongListening", "错误" + e.getMessage());
                }
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                LogUtil.getInstance().e("onClose", "关闭连接, Code:" + code + ", Reason:" + reason + ", IsRemote:" + remote);
                if (kuaiShouHeartdisposable != null) {
                    kuaiShouHeartdisposable.dispose();
                }
                if (meuTuanHeartDisposable2 != null) {
                    meuTuanHeartDisposable2.dispose();
                }
                // Posted after both handles are disposed, with the reason, the close code and
                // whether the server initiated the close.
                EventBus.getDefault().post(new MessageEventBean(MessageEventType.JDCloseConnection, reason, code, remote));
            }

            @Override
            public void onError(Exception ex) {
                LogUtil.getInstance().e("onError", "错误" + ex.getMessage());
                if (kuaiShouHeartdisposable != null) {
                    kuaiShouHeartdisposable.dispose();
                }
                if (meuTuanHeartDisposable2 != null) {
                    meuTuanHeartDisposable2.dispose();
                }
            }

            // Binary frames are ignored for this source.
            @Override
            public void onMessage(ByteBuffer message) {
            }

            @Override
            public void onWebsocketPong(WebSocket conn, Framedata f) {
                super.onWebsocketPong(conn, f);
            }

            @Override
            public void onWebsocketPing(WebSocket conn, Framedata f) {
                // The default handler answers the ping with a pong.
                super.onWebsocketPing(conn, f);
            }
        };
        // 连接到 WebSocket 服务器
        wsClient.connect();
        return wsClient;
    }

    /**
     * The page id is generated once per call before connecting and goes into the enter-room packet
     * with token and liveId. Opening sends that packet and schedules a heartbeat every 20 seconds;
     * binary frames are parsed as SocketMessage and handed to messageKuaiShouHandle.
     */
    public static WebSocketClient startKuaiShouListening(String token, String liveId, String url) throws URISyntaxException {
        String KuaiShouPageId = getKuaiShouPageId();
        LogUtil.getInstance().e("startListening",  url);
        URI uri = new URI(url);
        WebSocketClient wsClient = new WebSocketClient(uri) {
            @Override
            public void onOpen(ServerHandshake handshakedata) {
                LogUtil.getInstance().e("onOpen", "连接成功");

                // 进入直播间
                KuaishouLive.EnterRoomPacket.EnterRoom.Builder enterRoom = KuaishouLive.EnterRoomPacket.EnterRoom.newBuilder();
                enterRoom.setToken(token);
                enterRoom.setLiveStreamId(liveId);
                enterRoom.setPageId(KuaiShouPageId);

                KuaishouLive.EnterRoomPacket.EnterRoom enterRooms = enterRoom.build();

                KuaishouLive.EnterRoomPacket.Builder packet = KuaishouLive.EnterRoomPacket.newBuilder();
                packet.setPayloadType(200L);
                packet.setEnterRoom(enterRooms);

                KuaishouLive.EnterRoomPacket enterResult = packet.build();

                send(enterResult.toByteArray());

                // 每20秒发送一次心跳
                kuaiShouHeartdisposable = Observable.interval(20L, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            KuaishouLive.HeartbeatPacket.Heartbeat.Builder heartbeat = KuaishouLive.HeartbeatPacket.Heartbeat.newBuilder();
                            heartbeat.setTimestamp(System.currentTimeMillis());

                            KuaishouLive.HeartbeatPacket.Heartbeat heartbeats = heartbeat.build();

                            KuaishouLive.HeartbeatPacket.Builder pong = KuaishouLive.HeartbeatPacket.newBuilder();
                            pong.setHeartbeat(heartbeats);
                            // Each heartbeat carries the current time in milliseconds and payload
                            // type 1.
                            pong.setPayloadType(1L);

                            KuaishouLive.HeartbeatPacket result = pong.build();

                            send(result.toByteArray());
                        });
            }

            @Override
            public void onMessage(String message) {
                // Text frames are only logged.
                LogUtil.getInstance().e("onMessage", message);
            }

            @Override
            public void onMessage(ByteBuffer message) {
                try {
                    // parseFrom reads the buffer from its position to its limit.
                    KuaishouLive.SocketMessage messages = KuaishouLive.SocketMessage.parseFrom(message);
                    // Runs on the WebSocket read thread, so a frame's events are all posted before
                    // the next frame is read.
                    messageKuaiShouHandle(messages);
                } catch (IOException e) {
                    LogUtil.getInstance().e("onMessage", "错误" + e.getMessage());
                    // A parse failure is logged and the frame is skipped.
                }
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                LogUtil.getInstance().e("onClose", "关闭连接, Code:" + code + ", Reason:" + reason + ", IsRemote:" + remote);
                // The close event is posted before the heartbeat is disposed.
                EventBus.getDefault().post(new MessageEventBean(MessageEventType.CloseKuaiShouConnection, reason, code, remote));
                if (kuaiShouHeartdisposable != null) {
                    kuaiShouHeartdisposable.dispose();
                }
            }

            @Override
            public void onError(Exception ex) {
                LogUtil.getInstance().e("onError", "错误" + ex.getMessage());
                // The error path also disposes the 5-second handle, which only
                // startMeiTuanListening sets.
                if (kuaiShouHeartdisposable != null) {
                    kuaiShouHeartdisposable.dispose();
                }
                if (meuTuanHeartDisposable2 != null) {
                    meuTuanHeartDisposable2.dispose();
                }
            }
        };
        // 连接到 WebSocket 服务器
        wsClient.connect();
        return wsClient;
    }

    private static ArrayList<String> kuaishouName = new ArrayList<>();
    public static Disposable kuaiShouHeartdisposable;
    /**
     * Dispatches on payloadType and parses the payload with the matching protobuf type. Enter-room
     * posts one member event. A feed push can hold many entries and posts them in list order: all
     * comments first, then all likes, then all gifts. Heartbeat acks, watching lists and user exit
     * are only logged, other types do nothing, and parse failures propagate to the caller.
     */
    static void messageKuaiShouHandle(KuaishouLive.SocketMessage message) throws InvalidProtocolBufferException {
        LogUtil.getInstance().e("messageKuaiShouHandle", message.getPayloadType() +"");
        // 进入直播间
        if (message.getPayloadType() == KuaishouLive.PayloadType.CS_ENTER_ROOM) {
            String logString = String.valueOf(message.getPayload());
            LogUtil.getInstance().e("CS_ENTER_ROOM", logString);

            ByteString payload = message.getPayload();
            KuaishouLive.EnterRoomMessage miscMessage;
            miscMessage = KuaishouLive.EnterRoomMessage.parseFrom(payload);
            String userName = "[" + miscMessage.getUser().getUserName() + "]来了";
            // The level argument is always 1 here, since no level is read from the enter-room
            // payload.
            EventBus.getDefault().post(new MessageEventBean(MessageEventType.KuaiSHouMemberMessage, userName, miscMessage.getUser().getUserName(), 1));
            LogUtil.getInstance().e("WebcastMemberMessage", userName+", Level:"+"1");
        // 弹幕
        }else if(message.getPayloadType() == KuaishouLive.PayloadType.SC_FEED_PUSH){
                ByteString payload = message.getPayload();
                KuaishouLive.FeedPush   miscMessage = KuaishouLive.FeedPush.parseFrom(payload);

                Gson gson = new Gson();
                // The whole FeedPush is serialized with Gson only to feed the log line.
                String modelJson = gson.toJson(miscMessage);
                LogUtil.getInstance().e("SC_FEED_PUSH", modelJson);


            for (KuaishouLive.CommentFeed item : miscMessage.getCommentFeedsList()) {
                    String content =item.getContent();
                    KuaishouLive.UserInfo user =item.getUser();
                    String userName = user.getUserName();
                    String user_id = user.getUserId();
                    // Chat events carry content, user name and user id as separate fields; the
                    // bracketed string below goes only to the log.
                    EventBus.getDefault().post(new MessageEventBean(MessageEventType.KuaiSHouChatMessage, content, userName, user_id));
                    // 聊天
                    String contentString = "[" + userName + "]:" + content;
                    LogUtil.getInstance().e("KuaiSHouChatMessage", contentString);

            }

            // 点赞
            for (KuaishouLive.LikeFeed item : miscMessage.getLikeFeedsList()) {
                String content =item.getUser().getUserName();
                String contentString = "[" + content + "]: 点赞了";
                // Like events carry the bracketed text and the bare user name.
                EventBus.getDefault().post(new MessageEventBean(MessageEventType.KuaiSHouLikeMessage, contentString, content));
                LogUtil.getInstance().e("KuaiSHouLikeMessage", contentString);

            }
            // 送礼物
            for (KuaishouLive.GiftFeed item : miscMessage.getGiftFeedsList()) {
                String content =item.getUser().getUserName();

                String contentString = "[" + content + "]赠送了礼物";
                // Gift events carry the same two fields as likes; the gift itself is not read.
                EventBus.getDefault().post(new MessageEventBean(MessageEventType.KuaiSHouGiftMessage, contentString, content));
                LogUtil.getInstance().e("KuaiSHouGiftMessage", contentString);
            }
        // 心跳回复
        }else if(message.getPayloadType() == KuaishouLive.PayloadType.SC_HEARTBEAT_ACK){   // 心跳
            String logString = String.valueOf(message.getPayload());
            LogUtil.getInstance().e("SC_HEARTBEAT_ACK", logString);
        }else if(message.getPayloadType() == KuaishouLive.PayloadType.SC_LIVE_WATCHING_LIST){
            ByteString payload = message.getPayload();
            // Parsed only to be logged as JSON; no event is posted for the watching list.
            KuaishouLive.WatchingList miscMessage = KuaishouLive.WatchingList.parseFrom(payload);
            String modelJson = new Gson().toJson(miscMessage);
            LogUtil.getInstance().e("SC_LIVE_WATCHING_LIST", modelJson);
        // 离开房间
        }else if(message.getPayloadType() == KuaishouLive.PayloadType.CS_USER_EXIT){
            String logString = String.valueOf(message.getPayload());
            LogUtil.getInstance().e("CS_USER_EXIT", logString);
        }
    }

    /**
     * Clears clientRef, starts the consumer loop or keeps the running one, then creates the client
     * with cookie and user-agent headers. It stores the client in clientRef before connecting, so
     * the consumer accepts frames from the first one. The returned client is already connecting.
     */
    public static WebSocketClient startListening(String userName, String liveId, String ttwid, long startTime, String url) throws URISyntaxException {
        LogUtil.getInstance().e("startListening",  url);
        LogUtil.getInstance().e("startTime",  startTime +"");
        URI uri = new URI(url);
        // 设置 HTTP 请求头部
        HashMap<String, String> headers = new HashMap<>();
        // The ttwid argument is sent as the only cookie in the handshake.
        headers.put("cookie",         "ttwid="+ttwid);  //cookie
        headers.put("user-agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Safari/537.36");

        // 用于跟踪当前客户端实例，避免旧实例的残留数据影响新连接
        clientRef.set(null);

        // 启动消费者线程
        startConsumerLoop(startTime);

        // clientRef was cleared just above, so a loop already running drops queued frames until
        // this client is stored. If a loop was already running, startConsumerLoop returned at
        // once, and that loop keeps its earlier startTime for the chat filter.
        final WebSocketClient wsClient = new WebSocketClient(uri, headers) {
            // Per-client handle, so onClose disposes only this client's heartbeat even after
            // another listener has overwritten the shared field.
            private Disposable heartDisposable;

            @Override
            public void onOpen(ServerHandshake handshakedata) {
                LogUtil.getInstance().e("onOpen", "连接成功");
                // 每10秒发送一次心跳
                kuaiShouHeartdisposable = heartDisposable = Observable.interval(0, 10, TimeUnit.SECONDS)
                        .subscribe(aLong -> {
                            WebcastPush.PushFrame.Builder wfs = WebcastPush.PushFrame.newBuilder();
                            // The heartbeat frame carries only the payload type hb and no payload.
                            wfs.setPayloadType("hb");

                            WebcastPush.PushFrame hb = wfs.build();
                            send(hb.toByteArray());
                            LogUtil.getInstance().e("dy-hb", "发送了一次心跳");
                        });
            }

            @Override
            public void onMessage(String message) {
                LogUtil.getInstance().e("onMessage", message);
            }

            @Override
            public void onMessage(ByteBuffer message) {
                // 轻量化：快速接收，丢入队列由后台线程解析，避免阻塞 WebSocket 上下文
                if (message != null) {
                    try {
                        // 必须复制 byte[]，因为 ByteBuffer 内存会复用，进入异步队列必须深拷贝
                        byte[] bytes = new byte[message.remaining()];
                        // get copies from the current position and advances it to the limit.
                        message.get(bytes);
                        // offer on the unbounded queue never blocks, so the read thread returns at
                        // once.
                        dataQueue.offer(bytes);
                    }catch(Exception e){
                        LogUtil.getInstance().e("onMessage", "错误" + e.getMessage());
                        throw new RuntimeException(e);
                    }
                }
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                LogUtil.getInstance().e("onClose", "关闭连接, Code:" + code + ", Reason:" + reason + ", IsRemote:" + remote);
                // Posted before cleanup, so subscribers see the close while this client's
                // heartbeat is still scheduled.
                EventBus.getDefault().post(new MessageEventBean(MessageEventType.CloseConnection, reason, code, remote));
                // 清理资源
                if (heartDisposable != null) {
                    heartDisposable.dispose();
                    // The shared field is cleared only when it still holds this client's handle; a
                    // handle another listener stored there stays untouched.
                    if (kuaiShouHeartdisposable == heartDisposable) {
                        kuaiShouHeartdisposable = null;
                    }
                }
                // compareAndSet succeeds only while clientRef still holds this client, so once a
                // newer startListening call has replaced it, the newer loop keeps running.
                if (clientRef.compareAndSet(this, null)) {
                    stopConsumerLoop();
                }
            }

            @Override
            public void onError(Exception ex) {
                LogUtil.getInstance().e("onError", "错误" + ex.getMessage());
                // Unlike onClose, this path clears clientRef and stops the loop unconditionally,
                // then disposes whatever the shared field holds at that moment.
                clientRef.set(null);
                stopConsumerLoop();
                if (kuaiShouHeartdisposable != null) {
                    kuaiShouHeartdisposable.dispose();
                    kuaiShouHeartdisposable = null;
                }
            }
        };

        // Stored before connect so the very first frames pass the consumer's current-client check.
        clientRef.set(wsClient);
        // 连接到 WebSocket 服务器
        wsClient.connect();
        return wsClient;
    }

    /**
     * 启动后台消费者线程
     * 使用 SingleThreadExecutor，并附带中断与全局异常捕获
     */
    private static void startConsumerLoop(long startTime) {
        // Later calls while a loop runs do nothing, so the startTime captured by the first call
        // stays in use until stopConsumerLoop.
        if (isConsuming) return;
        isConsuming = true;
        consumerExecutor = Executors.newSingleThreadExecutor();

        Runnable runnable = () -> {
            // The flag is checked only between frames; a thread blocked in take() exits through
            // the interrupt from shutdownNow instead.
            while (isConsuming) {
                try {
                    // 若队列为空，线程在此阻塞，不占用 CPU
                    byte[] data = dataQueue.take();

                    // 获取当前的有效连接持有者
                    WebSocketClient currentClient = clientRef.get();
                    // 双重校验：确保 client 有效且是当前连接，否则丢弃积压数据
                    if (currentClient != null && !currentClient.isClosed()) {
                        // Decoding goes in three steps: PushFrame bytes, then the gunzipped
                        // payload, then a Response whose messages list holds the individual events.
                        WebcastPush.PushFrame wfs = WebcastPush.PushFrame.parseFrom(data);
                        // uncompress gunzips the payload; on a gzip read error it returns whatever
                        // bytes had been inflated before the error.
                        byte[] payload = uncompress(wfs.getPayload());
                        WebcastPush.Response responses = WebcastPush.Response.parseFrom(payload);
                        // One push frame can bundle several messages, each handled separately
                        // below.
                        List<WebcastPush.Message> messages = responses.getMessagesList();

                        // The ack goes out before any message is handled, so a failure in
                        // messageHandle does not withhold it, while a decode failure above skips
                        // both.
                        ackNeed(currentClient, responses, wfs);

                        // Messages run in list order, and an exception in one skips the rest of
                        // that frame; the generic catch below logs it and the loop goes on.
                        for (WebcastPush.Message message : messages) {
                            messageHandle(message, startTime);
                        }
                    }

                } catch (InterruptedException e) {
                    // 正确响应中断信号，安全退出循环
                    Thread.currentThread().interrupt();
                    // The interrupt flag is restored before leaving so the executor still sees the
                    // thread as interrupted.
                    break;
                } catch (Exception e) {
                    // 防止某一条消息解析失败导致整个线程死掉
                    LogUtil.getInstance().e("ConsumerLoop", "解析或业务处理错误: " + e.getMessage());
                }
            }
        };

        // The single-thread executor runs this one task until the flag clears or shutdownNow
        // interrupts it.
        consumerExecutor.execute(runnable);
    }

    /**
     * 停止消费者线程，清理资源
     */
    static void stopConsumerLoop() {
        // Clearing the flag first stops the loop after its current frame even if no interrupt
        // reaches it.
        isConsuming = false;
        if (consumerExecutor != null) {
            // 使用 shutdownNow() 发送中断信号，打断 take() 阻塞
            consumerExecutor.shutdownNow();
            // Nulled so the next startConsumerLoop builds a fresh executor.
            consumerExecutor = null;
        }
        // Drops frames queued for the old connection; anything offered after this waits for the
        // next loop, which drops it unless its client is current and open.
        dataQueue.clear();
    }

    /**
     * Dispatches one decoded message on its method name, parses the payload with the matching
     * protobuf type and posts one event. Every chat is logged, but only chats with createTime
     * greater than startTime are posted. Unknown methods are logged and produce no event.
     */
    private static void messageHandle(WebcastPush.Message message, long startTime) throws InvalidProtocolBufferException {
        String method = message.getMethod();
        if (method == null) {
            return;
        }
        switch (method) {
            case "WebcastChatMessage": // 聊天
                ByteString payload = message.getPayload();
                WebcastChat.ChatMessage chatMessage = WebcastChat.ChatMessage.parseFrom(payload);
                String content = chatMessage.getContent();
                long createTime = chatMessage.getCreateTime();
                WebcastChat.User user = chatMessage.getUser();
                LogUtil.getInstance().e("WebcastChatMessage_createTime", createTime +"");
                String userName = user.getNickName();
                long user_id = user.getId();
                //不打印之前的消息(弹幕)
                if(createTime > startTime) {
                    // The numeric user id is converted to a String for the event.
                    EventBus.getDefault().post(new MessageEventBean(MessageEventType.ChatMessage, content, userName, user_id + ""));
                }
                // 聊天
                String contentString = "[" + userName + "]:" + content;
                LogUtil.getInstance().e("WebcastChatMessage", contentString);
                break;
            case "WebcastGiftMessage": // 礼物
                WebcastGift.GiftMessage giftWrapper = WebcastGift.GiftMessage.parseFrom(message.getPayload());
                String giftUserName = giftWrapper.getUser().getNickName();

                String giftContent = "[" + giftUserName + "]赠送了礼物";
                EventBus.getDefault().post(new MessageEventBean(MessageEventType.GiftMessage, giftContent, giftUserName));
                LogUtil.getInstance().e("WebcastGiftMessage", giftContent);
                break;
            case "WebcastLikeMessage": // 点赞
                WebcastLike.LikeMessage likeMessage = WebcastLike.LikeMessage.parseFrom(message.getPayload());
                String likeUserName = likeMessage.getUser().getNickName();
                String likeName = "[" + likeUserName + "]点赞了";
                EventBus.getDefault().post(new MessageEventBean(MessageEventType.LikeMessage, likeName, likeUserName));
                LogUtil.getInstance().e("WebcastLikeMessage", likeName);
                break;
            case "WebcastMemberMessage": // 进入直播间
                WebcastMember.MemberMessage socialMsg  = WebcastMember.MemberMessage.parseFrom(message.getPayload());
                WebcastMember.User enterSocialMsg = socialMsg .getUser();
                String userName2 = enterSocialMsg.getNickName();

                // The user's grade level is passed as the event's fourth argument, as the level
                // field.
                long levelV = enterSocialMsg.getGrade().getLevel();
                String userName22 = "[" + userName2 + "]来了";
                EventBus.getDefault().post(new MessageEventBean(MessageEventType.MemberMessage, userName22, userName2, levelV));
                LogUtil.getInstance().e("WebcastMemberMessage", userName22+", Level:"+levelV);
                break;
            case "WebcastSocialMessage": // 关注
                WebcastSocial.SocialMessage socialWrapper = WebcastSocial.SocialMessage.parseFrom(message.getPayload());
                String followUserName = socialWrapper.getUser().getNickName();
                String followName = "[" + followUserName + "]关注了直播间";
                EventBus.getDefault().post(new MessageEventBean(MessageEventType.SocialMessage, followName, followUserName));
                LogUtil.getInstance().e("WebcastSocialMessage", followName);
                break;
            case "WebcastRoomStatsMessage": // 直播间统计
                WebcastRoomStats.RoomStatsMessage statsWrapper = WebcastRoomStats.RoomStatsMessage.parseFrom(message.getPayload());
                // The stats event carries displayValue as its text and an empty user name.
                EventBus.getDefault().post(new MessageEventBean(MessageEventType.RoomStatsMessage, statsWrapper.getDisplayValue()+"", ""));
                LogUtil.getInstance().e("WebcastRoomStatsMessage", statsWrapper.getDisplayValue()+"");
                break;

            default:
                // 这里打印其他的消息类型
                String otherMsg = message.getPayload().toString();
                LogUtil.getInstance().e("WebcastOtherMessage", otherMsg);
                break;
        }
    }


    /**
     * uncompress to byte[]
     */
    public static byte[] uncompress(ByteString data) {
        // Returns null for an empty payload and otherwise the inflated bytes.
        byte[] arr = data.toByteArray();
        if (arr == null || arr.length == 0) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayInputStream in = new ByteArrayInputStream(arr);
        GZIPInputStream ungzip = null;
        try {
            ungzip = new GZIPInputStream(in);
            // Reads in 5096-byte chunks until read returns -1, appending each chunk to the output.
            byte[] buffer = new byte[5096];
            int n;
            while ((n = ungzip.read(buffer)) >= 0) {
                out.write(buffer, 0, n);
            }
            out.close();
            in.close();
            ungzip.close();
        } catch (IOException e) {
            // On an IOException, such as input that is not gzip or is truncated, the error is
            // printed and the bytes inflated so far are returned, which may be an empty array.
            System.out.println("gzip" + " uncompress error." + e);
        }
        return out.toByteArray();
    }


    /**
     * Token placed in every heartbeat that startMeiTuanListening sends.
     */
    static String meiTuanToken = "";
    /**
     * Cursor sent in the heartbeat's lm field; each data push carrying lm sets it to the pushed
     * second part plus one. Being static, it persists across clients and starts at 0 only once.
     */
    static int position = 0;
    /**
     * Third part of the pushed lm, copied without change into the heartbeat's lm.
     */
    static int position2 = 0;
    /**
     * Connects to a fixed endpoint. Opening does nothing until the server sends the text frame 40,
     * answered with a sign-in frame built from the arguments. A later 42[ reply with contentSize
     * 385 starts two heartbeats. Other 42[ replies carry room messages and an lm cursor that
     * updates position and position2 for the next heartbeat.
     */
    public static WebSocketClient startMeiTuanListening(long time, String deviceId, String sessionId, String chatRoomId, String alias,String signature) throws URISyntaxException {
        String url = "wss://pikem1.sankuai.com/pike/?bizId=dzu_live_pike&EIO=3&transport=websocket";
        LogUtil.getInstance().e("startMeiTuanListening",  url);
        URI uri = new URI(url);
        WebSocketClient wsClient = new WebSocketClient(uri) {
            @Override
            public void onOpen(ServerHandshake handshakedata) {
                LogUtil.getInstance().e("onOpen", "连接成功");
            }

            @Override
            public void onMessage(String message) {
                LogUtil.getInstance().e("onMessage", message);
                // equals is exact, so any longer frame starting with 40 falls through to the
                // startsWith check.
                if(message.equals("40")){
                    MeiTuanSignatureEntity signatureEntity = new MeiTuanSignatureEntity();
                    MeiTuanSignatureEntity.DDTO dd = new MeiTuanSignatureEntity.DDTO();

                    MeiTuanSignatureEntity.DDTO.DataDTO dataDTO = new MeiTuanSignatureEntity.DDTO.DataDTO();
                    dataDTO.setAlias(alias);
                    dataDTO.setAppName("browser");
                    dataDTO.setPlatform(3);
                    dataDTO.setNetwork(4);
                    dataDTO.setBizId("dzu_live_pike");
                    dataDTO.setBusinessId("dzu_live_pike");
                    // The time argument fills the random field of the sign-in data.
                    dataDTO.setRandom(time);

                    // An empty ExtraDTO serializes as {}, while rt set to null is left out, since
                    // Gson skips nulls by default.
                    dataDTO.setExtra(new MeiTuanSignatureEntity.DDTO.DataDTO.ExtraDTO());
                    dataDTO.setRt(null);
                    dataDTO.setDeviceId(deviceId);
                    dataDTO.setCheckType("1");
                    dataDTO.setSessionId(sessionId);
                    dataDTO.setSignature(signature);
                    dataDTO.setSdkVersion("2.3.17");
                    dataDTO.setSwimlane("");
                    dd.setData(dataDTO);
                    dd.setCommand(1);
                    // d is the inner DDTO serialized to a JSON string, so the outer frame carries
                    // it as an escaped string rather than a nested object.
                    signatureEntity.setD(new Gson().toJson(dd));
                    signatureEntity.setV(1);
                    signatureEntity.setC(1);

                    ArrayList<Object> NOT_EXPLORE_ATTACK = new ArrayList<>();
                    NOT_EXPLORE_ATTACK.add("pike");
                    NOT_EXPLORE_ATTACK.add(signatureEntity);
                    // Serializing the list gives a two-element JSON array with the event name pike
                    // first and the entity second.
                    String NOT_EXPLORE_AT = new Gson().toJson(NOT_EXPLORE_ATTACK);

                    // The prefix is added to the array text, giving 42["pike",{...}].
                    String signatureEntityStr = "42" + NOT_EXPLORE_AT;
                    // 报文含会话与签名，日志只记录长度
                    LogUtil.getInstance().e("signatureEntity", "length:" + signatureEntityStr.length());
                    send(signatureEntityStr);

                } else if (message.startsWith("42[")) {
                    // replaceFirst removes the leading 42, so 42["pike",{"contentSize":385,...}]
                    // becomes ["pike",{...}].
                    String objectJson = message.replaceFirst("42", "");
                    try {
                        JSONArray jsonArray = new JSONArray(objectJson);
                        jsonArray.getString(0);

                        final JSONObject jsonObject = jsonArray.getJSONObject(1);
                        // contentSize, v, c and d are all required; a missing key makes getInt or
                        // getString throw, which the catch below logs before dropping the frame.
                        int contentSize = jsonObject.getInt("contentSize");
                        int v = jsonObject.getInt("v");
                        int c = jsonObject.getInt("c");

                        String d = jsonObject.getString("d");
                        // Only a reply whose contentSize is exactly 385 starts the heartbeats.
                        // Every other size is parsed as a data push. A second such reply disposes
                        // the running pair and starts another.
                        if (contentSize == 385) {  // 返回的字符串就是这样
                            if (kuaiShouHeartdisposable != null) {
                                kuaiShouHeartdisposable.dispose();
                            }
                            if (meuTuanHeartDisposable2 != null) {
                                meuTuanHeartDisposable2.dispose();
                            }
                            // interval(0, 1, SECONDS) sends at once and then every second on the
                            // main thread. Each tick reads the static token and positions at send
                            // time, so a data push's lm update shows up in the next heartbeat.
                            kuaiShouHeartdisposable =
                                    Observable.interval(0, 1, TimeUnit.SECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(aLong -> {
                                        MeiTuanHeartInnerEntity.DataDTO dataDTO = new MeiTuanHeartInnerEntity.DataDTO();
                                        dataDTO.setC(400);
                                        dataDTO.setLt(2);
                                        dataDTO.setToken(meiTuanToken);
                                        dataDTO.setR(chatRoomId);
                                        // With position 42 and position2 7 the field is "@42@7".
                                        dataDTO.setLm("@" + position +"@" + position2);

                                        MeiTuanHeartInnerEntity r = new MeiTuanHeartInnerEntity();
                                        r.setCommand(15);
                                        r.setData(dataDTO);
                                        // The inner command object is serialized to a string and
                                        // nested as d, the same shape as the sign-in frame.
                                        String innerJson = new Gson().toJson(r);

                                        MeiTuanHeartEntity heartEntity = new MeiTuanHeartEntity();
                                        heartEntity.setC(1);
                                        heartEntity.setV(1);
                                        heartEntity.setD(innerJson);

                                        ArrayList<Object> arrayList = new ArrayList<>();
                                        arrayList.add("pike");
                                        arrayList.add(heartEntity);
                                        String result = new Gson().toJson(arrayList);
                                        LogUtil.getInstance().e("objectJson-102", result);
                                        send("42"+result);
                                    });
                            Random random = new Random();

                            // interval(5, 5, SECONDS) sends the bare text 2 first after 5 seconds
                            // and then every 5 seconds.
                            meuTuanHeartDisposable2 =
                                    Observable.interval(5, 5, TimeUnit.SECONDS)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(aLong -> send("2"));
                        } else {
                            // d is itself a JSON string, parsed to reach data, another JSON
                            // string, which is parsed again to reach ms and lm.
                            JSONObject dataJSONObject = new JSONObject(d);
                            int command = dataJSONObject.getInt("command");

                            String dataJSON = dataJSONObject.getString("data");
                            JSONObject dJsonObject = new JSONObject(dataJSON);

                            String ms = dJsonObject.getString("ms");
                            // ms must be present, or getString throws, but may be empty, in which
                            // case only lm is processed.
                            if(!TextUtils.isEmpty(ms)){
                                JSONArray msJSONArray = new JSONArray(ms);
                                for (int s =0 ; s< msJSONArray.length(); s++) {
                                    JSONObject ccObject= msJSONArray.getJSONObject(s);
                                    String c1 = ccObject.getString("c");
                                    // Each entry's c field is one more JSON string holding msgType
                                    // and the user and message objects.
                                    JSONObject c1JsonObject = new JSONObject(c1);
                                    int msgType = c1JsonObject.getInt("msgType");

                                    // Only msgType 5, 101 and 10101 are handled; other entries are
                                    // skipped without a log line.
                                    if(msgType == 5){  // 进入直播间
                                        final JSONObject imUserDTOJsonObject = c1JsonObject.getJSONObject("imUserDTO");
                                        String userName2 = imUserDTOJsonObject.getString("userName");
                                        String userName22 = "[" + userName2 + "]来了";
                                        EventBus.getDefault().post(new MessageEventBean(MessageEventType.MTMemberMessage, userName22, userName2));
                                        LogUtil.getInstance().e("MTMemberMessage", userName22);
                                    }else if(msgType == 101){  // 关注 or 点赞 进入
                                        final JSONObject imUserDTOJsonObject = c1JsonObject.getJSONObject("imUserDTO");
                                        String userName2 = imUserDTOJsonObject.getString("userName");

                                        final JSONObject imMsgDTO = c1JsonObject.getJSONObject("imMsgDTO");
                                        int likeType = imMsgDTO.getInt("subMsgType"); //2 点赞 3关注 1进入
                                        // subMsgType values other than 1, 2 and 3 produce no
                                        // event.
                                        if(likeType == 3){
                                            String followName = "[" + userName2 + "]关注了";
                                            EventBus.getDefault().post(new MessageEventBean(MessageEventType.MTFollowMessage, followName, userName2));
                                            LogUtil.getInstance().e("XHSMemberMessage", followName);
                                        }else if(likeType == 2){ //点赞
                                            String likeName = "[" + userName2 + "]点赞了";
                                            EventBus.getDefault().post(new MessageEventBean(MessageEventType.MTLikeMessage, likeName, userName2));
                                            LogUtil.getInstance().e("MTLikeMessage", likeName);
                                        }else if(likeType == 1){
                                            String userName22 = "[" + userName2 + "]来了";
                                            EventBus.getDefault().post(new MessageEventBean(MessageEventType.MTMemberMessage, userName22, userName2));
                                            LogUtil.getInstance().e("MTMemberMessage", userName22);
                                        }
                                    }else if(msgType == 10101){   // 聊天
                                        final JSONObject imMsgDTO = c1JsonObject.getJSONObject("imMsgDTO");

                                        final JSONArray batchComments = imMsgDTO.getJSONArray("batchComments");

                                        final JSONObject imUserDTOJsonObject = c1JsonObject.getJSONObject("imUserDTO");
                                        String nickName = imUserDTOJsonObject.getString("userName");
                                        // One chat event per entry in batchComments, all credited
                                        // to the single imUserDTO user name.
                                        for(int ss=0; ss<batchComments.length(); ss++){
                                            JSONObject batchCommentsJSONObject= batchComments.getJSONObject(ss);
                                            String content1 = batchCommentsJSONObject.getString("content");
                                            String chatName = "[" + nickName + "]:" + content1;
                                            EventBus.getDefault().post(new MessageEventBean(MessageEventType.MTChatMessage, chatName, nickName));
                                            LogUtil.getInstance().e("MTChatMessage", chatName);
                                        }
                                    }
                                }
                            }
                            // 赋值
                            String lm = dJsonObject.getString("lm");
                            // lm must be present, or getString throws and the positions stay as
                            // they were; an empty lm leaves them unchanged too.
                            if(!TextUtils.isEmpty(lm)) {
                                String[] mySplit = lm.split("@");
                                // For example lm "a@41@7" splits into a, 41 and 7, so position
                                // becomes 42 and position2 7; fewer than three parts or a
                                // non-number throws, and the catch below keeps the old values.
                                position = Integer.parseInt(mySplit[1]) + 1;
                                position2 = Integer.parseInt(mySplit[2]);
                            }
                        }
                    } catch (Exception e) {
                        // Catches every failure in the 42[ branch, so one bad frame never reaches
                        // the WebSocket library.
                        e.printStackTrace();
                        LogUtil.getInstance().e("Exception",  e.getMessage());
                    }
                }
            }

            @Override
            public void onMessage(ByteBuffer message) {
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                LogUtil.getInstance().e("onClose", "关闭连接, Code:" + code + ", Reason:" + reason + ", IsRemote:" + remote);
                // 清理资源
                if (kuaiShouHeartdisposable != null) {
                    kuaiShouHeartdisposable.dispose();
                }
                if (meuTuanHeartDisposable2 != null) {
                    meuTuanHeartDisposable2.dispose();
                }
                // Only this exact timeout text triggers a reconnect with the same arguments. The
                // same client reconnects, on a thread of its own as the library requires, so the
                // caller's client stays the live one and can close it. Any other reason is
                // reported as event 550.
                if(reason.contains("The connection was closed because the other endpoint did not respond with a pong in time")){  // 如果超时的话，需要重新连接
                    new Thread(this::reconnect).start();
                }else {
                    EventBus.getDefault().post(new MessageEventBean(MessageEventType.MTCloseConnection, reason, code, remote));
                }
            }

            @Override
            public void onError(Exception ex) {
                LogUtil.getInstance().e("onError", "错误" + ex.getMessage());
                if (kuaiShouHeartdisposable != null) {
                    kuaiShouHeartdisposable.dispose();
                }
                if (meuTuanHeartDisposable2 != null) {
                    meuTuanHeartDisposable2.dispose();
                }
            }

            @Override
            public void onWebsocketPong(WebSocket conn, Framedata f) {
                super.onWebsocketPong(conn, f);
                // Each pong received triggers one binary frame: a JSON ping object with type ping,
                // compress set to true and null data, which Gson leaves out.
                MeiTuanPingEntity wsClientEntity = new MeiTuanPingEntity();
                MeiTuanPingEntity.OptionsDTO optionsDTO = new MeiTuanPingEntity.OptionsDTO();
                optionsDTO.setCompress(true);
                wsClientEntity.setData(null);
                wsClientEntity.setType("ping");
                wsClientEntity.setOptions(optionsDTO);
                String json = new Gson().toJson(wsClientEntity);
                // Sent as bytes, so the server receives a binary frame rather than a text frame.
                send(json.getBytes());
            }

            @Override
            public void onWebsocketPing(WebSocket conn, Framedata f) {
                super.onWebsocketPing(conn, f);
            }
        };
        // 连接到 WebSocket 服务器
        wsClient.connect();
        return wsClient;
    }

    /**
     * The first argument is used as the WebSocket URL. The client connects with user-agent and
     * accept headers; each text frame is a JSON object whose messages array holds typed events,
     * each posted as one event. No heartbeat is scheduled, and close posts TTCloseConnection
     * without touching the shared handles.
     */
    public static WebSocketClient startTiktokListening(String userName, String roomId, long startTime) throws URISyntaxException {
        LogUtil.getInstance().e("startTime",  startTime +"");
        URI uri = new URI(userName);
        // 设置 HTTP 请求头部
        HashMap<String, String> headers = new HashMap<>();
        headers.put("User-Agent", "5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/139.0.0.0 Safari/537.36");
        headers.put("accept",     "text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3;q=0.9");

        final WebSocketClient wsClient = new WebSocketClient(uri, headers) {

            @Override
            public void onOpen(ServerHandshake handshakedata) {
                LogUtil.getInstance().e("onOpen", "连接成功");
            }

            @Override
            public void onMessage(String message) {
                Gson gson = new Gson();
                JsonElement messages = gson.fromJson(message, JsonObject.class).get("messages");
                // Frames without a messages key produce nothing.
                if(messages != null) {
                    JsonArray messagesArray = messages.getAsJsonArray();
                    for (int i = 0; i < messagesArray.size(); i++) {
                        JsonObject messageObject = messagesArray.get(i).getAsJsonObject();

                        // 获取 type 字段
                        String type = messageObject.get("type").getAsString();

                        // 获取 data 对象并转换为字符串
                        String data = messageObject.get("data").getAsJsonObject().toString();

                        // data is turned back into a JSON string so each case can bind it to its
                        // own bean class with Gson.
                        LogUtil.getInstance().e("onMessage", data);
                        switch (type) {
                            case "WebcastChatMessage": // 聊天
                                TiktokWebcastChatMessage chatMessage = gson.fromJson(data, TiktokWebcastChatMessage.class);
                                String comment = chatMessage.getComment();
                                TiktokWebcastChatMessage.UserDTO user = chatMessage.getUser();
                                String enterName = user.getNickname();
                                String user_id = user.getUserId();
                                // Chat events carry comment, nickname and user id separately; the
                                // bracketed text is only logged.
                                EventBus.getDefault().post(new MessageEventBean(MessageEventType.TTChatMessage, comment, enterName, user_id));
                                // 聊天
                                String chatName = "[" + enterName + "]:" + comment;
                                LogUtil.getInstance().e("TTWebcastChatMessage", chatName);
                                break;
                            case "WebcastGiftMessage": // 礼物
                                // Gift, member and social events are all read through
                                // TiktokWebcastLikeMessage, using only the user's nickname.
                                String giftUserName = gson.fromJson(data, TiktokWebcastLikeMessage.class).getUser().getNickname();
                                String giftName = "[" + giftUserName + "]赠送了礼物";
                                EventBus.getDefault().post(new MessageEventBean(MessageEventType.TTGiftMessage, giftName, giftUserName));
                                LogUtil.getInstance().e("TTWebcastGiftMessage", giftName);
                                break;
                            case "WebcastLikeMessage": // 点赞
                                String likeUserName = gson.fromJson(data, TiktokWebcastLikeMessage.class).getUser().getNickname();
                                String likeName = "[" + likeUserName + "]点赞了";
                                EventBus.getDefault().post(new MessageEventBean(MessageEventType.TTLikeMessage, likeName, likeUserName));
                                LogUtil.getInstance().e("TTWebcastLikeMessage", likeName);
                                break;
                            case "WebcastRoomUserSeqMessage": // 直播间统计
                                TiktokWebcastRoomUserSeqMessage statsMessage = gson.fromJson(data, TiktokWebcastRoomUserSeqMessage.class);
                                // The stats event carries the viewer count as text and an empty
                                // user name.
                                EventBus.getDefault().post(new MessageEventBean(MessageEventType.TTRoomStatsMessage, statsMessage.getViewerCount()+"", ""));
                                LogUtil.getInstance().e("TTWebcastRoomStatsMessage", statsMessage.getViewerCount()+"");
                                break;
                            case "WebcastMemberMessage": // 进入直播间
                                String memberName = gson.fromJson(data, TiktokWebcastLikeMessage.class).getUser().getNickname();
                                String userName = "[" + memberName + "]来了";
                                EventBus.getDefault().post(new MessageEventBean(MessageEventType.TTMemberMessage, userName, memberName));
                                LogUtil.getInstance().e("TTWebcastMemberMessage", userName);
                                break;
                            case "WebcastSocialMessage": // 关注
                                String socialName = gson.fromJson(data, TiktokWebcastLikeMessage.class).getUser().getNickname();
                                String followName = "[" + socialName + "]关注了直播间";
                                EventBus.getDefault().post(new MessageEventBean(MessageEventType.TTFollowMessage, followName, socialName));
                                LogUtil.getInstance().e("TTWebcastSocialMessage", followName);
                                break;
                            // Other event types are skipped without logging.
                            default:
                                break;
                        }
                    }
                }
            }

            @Override
            public void onMessage(ByteBuffer message) {

            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                LogUtil.getInstance().e("onClose", "关闭连接, Code:" + code + ", Reason:" + reason + ", IsRemote:" + remote);
                // Only an event is posted; this source has no heartbeat or consumer state to clean
                // up.
                EventBus.getDefault().post(new MessageEventBean(MessageEventType.TTCloseConnection, reason, code, remote));
            }

            @Override
            public void onError(Exception ex) {
                // Errors are only logged; no event is posted.
                LogUtil.getInstance().e("onError", "错误" + ex.getMessage());
            }
        };
        // 连接到 WebSocket 服务器
        wsClient.connect();
        return wsClient;
    }

    /**
     * Connects to a fixed endpoint. On open it sends the auth frame built from userId and token
     * and schedules heartbeats. Text frames with a body object carrying customData become member,
     * chat, like or gift events. A plain-string body is checked for the follow phrase, and a
     * header of type 129 triggers a reply naming xhsRoomId.
     */
    public static WebSocketClient startXhsListening(String userId, String token, String xhsRoomId) throws URISyntaxException {
        String websocket="wss://apppush-wss.xiaohongshu.com/longlink";
        LogUtil.getInstance().e("startXhsListening",  websocket);
        URI uri = new URI(websocket);
        WebSocketClient webSocketClient = new WebSocketClient(uri) {

            @Override
            public void onOpen(ServerHandshake serverHandshake) {
                LogUtil.getInstance().e("onOpen", "连接成功");

                //websocket连接后,先发送鉴权信息,再开始发送心跳包
                XhsWebsocketHeaderEntity qLiveWebcastOutEntity1Entity = initXhsWebsocketHeaderEntity(userId, token);
                // userId and token become the auth body's uid and sid.
                send(new Gson().toJson(qLiveWebcastOutEntity1Entity));

                // interval(3, 20, SECONDS) sends the first heartbeat after 3 seconds and then
                // every 20 seconds on the main thread, overwriting the shared field.
                kuaiShouHeartdisposable =
                    Observable.interval(3, 20, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            XhsHeartEntity.HeaderDTO headerDTO = new XhsHeartEntity.HeaderDTO();
                            // The heartbeat is a frame whose header carries only type 0.
                            headerDTO.setType(0);
                            XhsHeartEntity xhsHeartEntity = new XhsHeartEntity();
                            xhsHeartEntity.setHeader(headerDTO);
                            LogUtil.getInstance().e("xhsHeart", new Gson().toJson(xhsHeartEntity));
                            send(new Gson().toJson(xhsHeartEntity));
                        });
            }

            @Override
            public void onMessage(String message) {
                JsonObject jsonObject = AppUiUtils.logAndParseJson("onMessage", message, message, JsonObject.class);
                JsonElement body = jsonObject.get("body");
                if(body != null){
                    if(body.isJsonObject()){
                        JsonElement customData = body.getAsJsonObject().get("customData");
                        if(customData != null){
                            // customData is a JSON string bound to XhsMsgEntity, whose type
                            // selects the event below; other types post nothing.
                            XhsMsgEntity msgEntity = AppUiUtils.fromJson2(XhsMsgEntity.class, customData.getAsString());

                            if("audience_join".equals(msgEntity.getType())) {
                                String nickname = msgEntity.getProfile().getNickname();
                                String userName22 = "[" + nickname + "]来了";
                                EventBus.getDefault().post(new MessageEventBean(MessageEventType.XHSMemberMessage, userName22, nickname));
                                LogUtil.getInstance().e("XHSMemberMessage", userName22);
                            }else if("text".equals(msgEntity.getType())){
                                String comment = msgEntity.getDesc();
                                String enterName = msgEntity.getProfile().getNickname();
                                String user_id = msgEntity.getProfile().getUserId();

                                // Chat events carry the text, nickname and user id separately; the
                                // bracketed string is only logged.
                                EventBus.getDefault().post(new MessageEventBean(MessageEventType.XHSChatMessage, comment, enterName, user_id));
                                // 聊天
                                String chatName = "[" + enterName + "]:" + comment;
                                LogUtil.getInstance().e("XHSChatMessage", chatName);
                            }else if("praise".equals(msgEntity.getType())){  // 点赞
                                String praise = "点赞了";
                                // Like events carry fixed text and an empty user name, as no user
                                // is read for them.
                                EventBus.getDefault().post(new MessageEventBean(MessageEventType.XHSLikeMessage, praise, ""));
                                LogUtil.getInstance().e("XHSLikeMessage", praise);
                            }else if("gift_dock_and_effect".equals(msgEntity.getType())){    // 礼物
                                // Gift events take the name from sendUserInfo rather than profile.
                                String nickName = msgEntity.getSendUserInfo().getNickName();
                                String giftName = "[" + nickName + "]赠送了礼物";
                                EventBus.getDefault().post(new MessageEventBean(MessageEventType.XHSGiftMessage, giftName, nickName));
                                LogUtil.getInstance().e("XHSGiftMessage", giftName);
                            }
                        }

                    }else{
                        String asString = body.getAsString();
                        // Only a string body containing the follow phrase is handled; any other
                        // string body posts nothing.
                        if (asString.contains("开始关注你了")) {
                            try {
                                String split = asString.split("开始关注")[0];
                                String[] split1 = split.split("\"");
                                // The name is the last quote-separated piece before the phrase:
                                // for {"t":"abc开始关注你了"} the text before the phrase is {"t":"abc,
                                // and splitting on quotes ends with abc.
                                String followName = split1[split1.length - 1];
                                String enterName = "[" + followName + "]关注了";
                                EventBus.getDefault().post(new MessageEventBean(MessageEventType.XHSFollowMessage, enterName, followName));
                                LogUtil.getInstance().e("XHSFollowMessage", enterName);
                            } catch (Exception e) {
                                LogUtil.getInstance().e("XHSFollowMessageException", e.getMessage());
                                e.printStackTrace();
                            }
                        }
                    }
                    // This check sits inside the body-present block, so a frame without a body
                    // never gets the reply below.
                    JsonElement header = jsonObject.get("header");
                    if(header != null) {
                        JsonObject asJsonObject = header.getAsJsonObject();
                        int seq = asJsonObject.get("seq").getAsInt();
                        int type = asJsonObject.get("type").getAsInt();
                        // The reply carries command 3, room type LIVE and xhsRoomId in its body,
                        // and a header of type 3 with fixed seq 2, a fresh uuid, a trace id and
                        // the current time.
                        if(type == 129){
                            XhsHeartSendMsgEntity.BodyDTO bodyDTO = new XhsHeartSendMsgEntity.BodyDTO();
                            XhsHeartSendMsgEntity.HeaderDTO headerDTO = new XhsHeartSendMsgEntity.HeaderDTO();
                            XhsHeartSendMsgEntity sendMsgEntity = new XhsHeartSendMsgEntity();

                            bodyDTO.setUuid(UUID.randomUUID().toString());
                            bodyDTO.setCommand(3);
                            bodyDTO.setPriority(3);
                            bodyDTO.setTs(System.currentTimeMillis());
                            bodyDTO.setRoomId(xhsRoomId);
                            bodyDTO.setRoomType("LIVE");
                            sendMsgEntity.setBody(bodyDTO);


                            headerDTO.setBizId(4);
                            headerDTO.setSubBizId(4);
                            headerDTO.setDomain("red");
                            headerDTO.setType(3);
                            headerDTO.setContentType("json");
                            headerDTO.setTs(System.currentTimeMillis());
                            headerDTO.setSeq(2);
                            headerDTO.setTraceId(UUID.randomUUID().toString());
                            sendMsgEntity.setHeader(headerDTO);

                            LogUtil.getInstance().e("xhsHeartSend", new Gson().toJson(sendMsgEntity));
                            send(new Gson().toJson(sendMsgEntity));
                        }
                    }
                }
            }

            @Override
            public void onMessage(ByteBuffer bytes) {

            }



            @Override
            public void onClose(int code, String reason, boolean remote) {
                LogUtil.getInstance().e("onClose", "关闭连接, Code:" + code + ", Reason:" + reason + ", IsRemote:" + remote);
                // The close event is posted before the heartbeat is disposed.
                EventBus.getDefault().post(new MessageEventBean(MessageEventType.XHSCloseConnection, reason, code, remote));
                if (kuaiShouHeartdisposable != null) {
                    kuaiShouHeartdisposable.dispose();
                }
            }

            @Override
            public void onError(Exception ex) {
                LogUtil.getInstance().e("onError", "错误" + ex.getMessage());
                // The error path disposes the shared heartbeat but posts no event.
                if (kuaiShouHeartdisposable != null) {
                    kuaiShouHeartdisposable.dispose();
                }
            }
        };

        webSocketClient.connect();
        return webSocketClient;
    }
    /**
     * Five-second handle set only by startMeiTuanListening; it is disposed on Jingdong close and
     * error, Kuaishou error, and Meituan close, error or a repeated 385 reply.
     */
    public static Disposable meuTuanHeartDisposable2;
    public static boolean meuTuanHeartDisposable2Enable = false;
}
