/*
 * Drives FetchDouYin's Douyin and Kuaishou feeds and collects what they post to the default
 * EventBus. Each test registers this object before it runs and unregisters it after, so onEvent
 * gathers every MessageEventBean into a list while the feeds post. The Douyin test has a local
 * WebSocket server push a gzipped frame holding two chat messages, and reads back the ack the
 * client sends. One Kuaishou test calls the message handler directly with a feed push. The other
 * serves a broken frame ahead of a good one and runs the heartbeat on a virtual clock.
 */
package com.ralneno.aiyizhiboapp.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.java_websocket.WebSocket;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPOutputStream;

import proto.KuaishouLive;
import proto.WebcastChat;
import proto.WebcastPush;

@RunWith(RobolectricTestRunner.class)
public class FetchDouYinTest {

    private final List<MessageEventBean> events = new CopyOnWriteArrayList<>();

    @Subscribe
    public void onEvent(MessageEventBean bean) {
        events.add(bean);
    }

    @Before
    public void register() {
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Serializes the chat (content, create time, user id 42 and a nickname) into the payload of a
     * push message whose method is WebcastChatMessage.
     */
    private static WebcastPush.Message chat(String content, long createTime) {
        WebcastChat.ChatMessage chat = WebcastChat.ChatMessage.newBuilder().setContent(content).setCreateTime(createTime)
                .setUser(WebcastChat.User.newBuilder().setId(42).setNickName("Alice")).build();
        return WebcastPush.Message.newBuilder().setMethod("WebcastChatMessage").setPayload(chat.toByteString()).build();
    }

    /**
     * Closing the GZIP stream at the end of the try block writes the gzip trailer, so toByteArray
     * has to come after the block or the data would be cut short.
     */
    private static byte[] gzip(byte[] data) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gz = new GZIPOutputStream(out)) {
            gz.write(data);
        }
        return out.toByteArray();
    }

    /**
     * A Douyin room peer pushes one frame with a new and an old comment: the frame is acked with its
     * logId and internalExt, and only the comment newer than the start time is posted (event 1).
     */
    @Test
    public void douyinFrameIsAckedAndNewCommentsPosted() throws Exception {
        // The start time given to startListening is 1000, so the comment created at 500 is older
        // and must be dropped, and the one at 2000 must be posted; needAck true asks the client to
        // answer the frame.
        WebcastPush.Response response = WebcastPush.Response.newBuilder().setNeedAck(true).setInternalExt("ext-7")
                .addMessages(chat("旧消息", 500L)).addMessages(chat("多少钱", 2000L)).build();
        // The serialized response is gzipped before it becomes the frame payload, so the client
        // must decompress it before parsing.
        byte[] frame = WebcastPush.PushFrame.newBuilder().setLogId("log-1").setPayloadType("msg")
                .setPayload(ByteString.copyFrom(gzip(response.toByteArray()))).build().toByteArray();
        BlockingQueue<WebcastPush.PushFrame> received = new LinkedBlockingQueue<>();
        CountDownLatch started = new CountDownLatch(1);
        // Port 0 lets the system choose a free port, read back through getPort once the server has
        // started.
        WebSocketServer peer = new WebSocketServer(new InetSocketAddress("localhost", 0)) {
            @Override
            public void onOpen(WebSocket conn, ClientHandshake handshake) {
                // The frame is pushed the moment the client connects, so no request from the
                // client is needed first.
                conn.send(frame);
            }

            @Override
            public void onMessage(WebSocket conn, ByteBuffer message) {
                try {
                    // Every binary frame from the client is parsed as a PushFrame and queued,
                    // heartbeats and acks alike.
                    received.add(WebcastPush.PushFrame.parseFrom(message));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onMessage(WebSocket conn, String message) {
            }

            @Override
            public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            }

            @Override
            public void onError(WebSocket conn, Exception ex) {
            }

            @Override
            public void onStart() {
                started.countDown();
            }
        };
        peer.start();
        // start() runs the server on its own thread, so the client connects only after onStart,
        // waiting at most 10 seconds.
        started.await(10, TimeUnit.SECONDS);
        // The last argument points the client at the local server; 1000 is the start time that
        // comment create times are compared with.
        WebSocketClient client = FetchDouYin.startListening("u", "1", "ttwid", 1000L, "ws://localhost:" + peer.getPort());
        try {
            // Heartbeats ("hb") go out too; the ack is the frame that answers the push.
            WebcastPush.PushFrame ack;
            // Skips heartbeat frames until one with payload type ack arrives. Ten seconds of
            // silence leaves ack null, and the next line then fails the test.
            do {
                ack = received.poll(10, TimeUnit.SECONDS);
            } while (ack != null && !"ack".equals(ack.getPayloadType()));
            // The ack has to echo the frame's logId and carry the response's internalExt as its
            // payload.
            assertEquals("log-1", ack.getLogId());
            assertEquals("ext-7", ack.getPayload().toStringUtf8());
            // Messages are handled in order, so the old comment would already be posted here.
            for (int i = 0; i < 100 && events.isEmpty(); i++) {
                // Polls every 50 ms, up to 100 times, about 5 seconds in all, until the first
                // event appears.
                Thread.sleep(50);
            }
            // Exactly one event, so the comment at 500 was dropped and not just delayed.
            assertEquals(1, events.size());
            MessageEventBean bean = events.get(0);
            // Type 1 carries the chat content, the nickname as ext and the user id 42 as obj.
            assertEquals("1 多少钱 Alice 42", bean.getType() + " " + bean.getContent() + " " + bean.getExt() + " " + bean.getObj());
        } finally {
            // Runs even when an assertion fails; closeBlocking waits for the close handshake so
            // the socket is shut before the server stops.
            client.closeBlocking();
            peer.stop();
        }
    }

    /** One Kuaishou feed push posts its comments, likes and gifts in that order, one event each. */
    @Test
    public void kuaishouFeedPushPostsCommentsLikesGifts() throws Exception {
        KuaishouLive.UserInfo bob = KuaishouLive.UserInfo.newBuilder().setUserId("u9").setUserName("Bob").build();
        // The push holds one gift, one like and one comment from the same user. The expected
        // output orders them comment, like, gift.
        KuaishouLive.FeedPush push = KuaishouLive.FeedPush.newBuilder()
                .addGiftFeeds(KuaishouLive.GiftFeed.newBuilder().setUser(bob))
                .addLikeFeeds(KuaishouLive.LikeFeed.newBuilder().setUser(bob))
                .addCommentFeeds(KuaishouLive.CommentFeed.newBuilder().setUser(bob).setContent("在吗")).build();
        KuaishouLive.SocketMessage message = KuaishouLive.SocketMessage.newBuilder()
                .setPayloadType(KuaishouLive.PayloadType.SC_FEED_PUSH).setPayload(push.toByteString()).build();

        // Round-trips the message through bytes so the handler gets a freshly parsed message, as
        // it would from a socket; no connection is opened here.
        FetchDouYin.messageKuaiShouHandle(KuaishouLive.SocketMessage.parseFrom(message.toByteArray()));

        StringBuilder posted = new StringBuilder();
        for (MessageEventBean bean : events) {
            posted.append(bean.getType()).append(' ').append(bean.getContent()).append('|');
        }
        // Types 105, 500 and 501 mark comment, like and gift; the like and gift texts put the user
        // name in brackets.
        assertEquals("105 在吗|500 [Bob]: 点赞了|501 [Bob]赠送了礼物|", posted.toString());
    }

    /**
     * A Kuaishou room peer sends a truncated frame and then a comment: the comment is posted, the
     * connection stays open and the 20-second heartbeat still goes out.
     */
    @Test
    public void kuaishouMalformedFrameKeepsFeedAlive() throws Exception {
        KuaishouLive.FeedPush push = KuaishouLive.FeedPush.newBuilder().addCommentFeeds(KuaishouLive.CommentFeed.newBuilder()
                .setUser(KuaishouLive.UserInfo.newBuilder().setUserId("u9").setUserName("Bob")).setContent("在吗")).build();
        byte[] comment = KuaishouLive.SocketMessage.newBuilder().setPayloadType(KuaishouLive.PayloadType.SC_FEED_PUSH)
                .setPayload(push.toByteString()).build().toByteArray();
        BlockingQueue<ByteBuffer> received = new LinkedBlockingQueue<>();
        CountDownLatch started = new CountDownLatch(1);
        WebSocketServer peer = new WebSocketServer(new InetSocketAddress("localhost", 0)) {
            @Override
            public void onOpen(WebSocket conn, ClientHandshake handshake) {
                conn.send(new byte[]{0x0a, 0x05});
                // The broken frame goes first, so the posted comment proves that a failed parse
                // leaves the feed reading.
                conn.send(comment);
            }

            @Override
            public void onMessage(WebSocket conn, ByteBuffer message) {
                // Queues every binary frame from the client: the enter-room packet, then
                // heartbeats.
                received.add(message);
            }

            @Override
            public void onMessage(WebSocket conn, String message) {
            }

            @Override
            public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            }

            @Override
            public void onError(WebSocket conn, Exception ex) {
            }

            @Override
            public void onStart() {
                started.countDown();
            }
        };
        peer.start();
        started.await(10, TimeUnit.SECONDS);
        // The heartbeat interval runs on a virtual clock, so 20 seconds pass at once.
        TestScheduler clock = new TestScheduler();
        // Set before startKuaiShouListening, so any computation-scheduler work, the heartbeat
        // interval included, runs on the TestScheduler and fires only when advanceTimeBy is
        // called. Trampoline runs main-thread work at once on the calling thread.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        WebSocketClient client = FetchDouYin.startKuaiShouListening("token", "live-1", "ws://localhost:" + peer.getPort());
        try {
            for (int i = 0; i < 100 && events.isEmpty(); i++) {
                Thread.sleep(50);
            }
            assertEquals(1, events.size());
            assertEquals("105 在吗", events.get(0).getType() + " " + events.get(0).getContent());
            // The socket is still open after the frame that could not be parsed.
            assertTrue(client.isOpen());
            // The first frame from the app is the enter-room packet; the next is the heartbeat.
            assertNotNull(received.poll(10, TimeUnit.SECONDS));
            // Moving the virtual clock 20 seconds fires the interval once, but the heartbeat still
            // travels over the real socket, so the poll that follows waits in real time.
            clock.advanceTimeBy(20, TimeUnit.SECONDS);
            assertNotNull("no heartbeat after 20 s", received.poll(5, TimeUnit.SECONDS));
        } finally {
            // Both plugin hooks are reset before closing, so later tests get the real schedulers
            // even after a failed assertion.
            RxJavaPlugins.reset();
            RxAndroidPlugins.reset();
            client.closeBlocking();
            peer.stop();
        }
    }
}
