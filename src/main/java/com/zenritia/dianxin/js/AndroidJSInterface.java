/*
 * Bridges a WebView page and native code. The page calls postMessage with JSON, which is parsed
 * into a JsData and posted on RxBus with its command as the tag. Unless the message is itself a
 * reply, it is answered with the same id and a success or fail status, depending on whether its
 * command is in the registered set. Replies are wrapped as {"data": "<JsData JSON string>"} and
 * dispatched to the page as a DOM message event through AgentWeb. The set starts with three
 * command names and grows through addHandleMethodName.
 */
package com.zenritia.dianxin.js;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.zenritia.dianxin.model.JsData;
import com.hwangjr.rxbus.RxBus;
import com.just.agentweb.AgentWeb;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class AndroidJSInterface {

    private final Gson mGson;
    /**
     * Counter behind getId. It starts at 0, so the first id handed out is 1.
     */
    private int mId = 0;
    private AgentWeb mAgentWeb;

    /**
     * LinkedHashSet keeps registration order and ignores duplicates, so registering a name twice
     * changes nothing.
     */
    private final Set<String> mHandledMethodList;

    public AndroidJSInterface(AgentWeb agentWeb) {
        this.mAgentWeb = agentWeb;
        this.mGson = new Gson();
        this.mHandledMethodList = new LinkedHashSet<>(1);
        registerHandledName();
    }

    private void registerHandledName() {
        addHandleMethodName(JsMethodName.RNWV_SYNC);
        addHandleMethodName(JsMethodName.RUN_SCHEMA);
        addHandleMethodName(JsMethodName.AI_TEST_DONE);
    }

    @JavascriptInterface
    public void postMessage(String msg) {
        LogUtils.d(msg);
        try {
            // Gson yields null for null or empty input, hence the check; malformed JSON throws and
            // is caught and logged below.
            JsData jsData = mGson.fromJson(msg, JsData.class);
            if (jsData == null) {
                return;
            }
            // The message is posted before the reply is built, and for replies and unregistered
            // commands too, so subscribers see every message that has a non-empty command.
            handleMessage(jsData);

            // Example: {"id":3,"command":"runSchema","reply":false} is answered with id 3, reply
            // true, an empty data list and STATUS_SUCCESS; an unregistered command gets
            // STATUS_FAIL; messages with reply set are only logged, so replies are never answered.
            if (!jsData.reply && isMethodHandled(jsData.command)) {
                sendMsgToJs(jsData.id, jsData.command, new ArrayList<>(1), true, JsData.STATUS_SUCCESS);
            } else if (!jsData.reply && !isMethodHandled(jsData.command)) {
                sendMsgToJs(jsData.id, jsData.command, new ArrayList<>(1), true, JsData.STATUS_FAIL);
            } else if (jsData.reply) {
                LogUtils.d("AndroidJSInterface reply msg=" + jsData);
            }

        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    /**
     * 添加需要处理的方法名
     */
    public void addHandleMethodName(String command) {
        mHandledMethodList.add(command);
    }

    /**
     * 判断当前需要处理的方法是否在处理列表当中
     */
    public boolean isMethodHandled(String command) {
        return mHandledMethodList.contains(command);
    }

    private void handleMessage(JsData msg) {
        if (msg == null) {
            return;
        }

        String commend = msg.command;
        if (TextUtils.isEmpty(commend)) {
            return;
        }
        // The command string is the RxBus tag, so subscribers choose messages by command name.
        RxBus.get().post(commend, msg);
    }


    /**
     * 获取id
     */
    public int getId() {
        // Pre-increment, so the calls return 1, 2, 3 and so on.
        return ++mId;
    }

    /**
     * 发送请求到js端去
     *
     * @param command 返回的指令
     * @param data    参数
     */
    public void sendMsgToJs(int id, String command, List<Object> data, boolean isReply, String status) {
        JsData jsData = new JsData();
        jsData.id = id;
        jsData.command = command;
        jsData.data = data;
        jsData.reply = isReply;
        jsData.status = status;

        try {
            JSONObject jsonObject = new JSONObject();
            // The JsData goes in as a JSON string rather than a nested object, so the page must
            // parse event.data again.
            jsonObject.put("data", mGson.toJson(jsData));

            String postData = jsonObject.toString();
            LogUtils.d("reply string=" + postData);
            sendToJs(mAgentWeb, postData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void sendToJs(AgentWeb agentWeb, String data) {
        // The JSON is spliced into the script as an object literal and passed to MessageEvent as
        // its init, so event.data is the inner string. The catch branch uses initMessageEvent
        // where the constructor throws. The event fires on document, so page listeners must listen
        // there.
        String postMessageJs = "(function () {" +
                "var event;" +
                "var data = " + data + ";" +
                "try {" +
                "event = new MessageEvent('message', data);" +
                "} catch (e) {" +
                "event = document.createEvent('MessageEvent');" +
                "event.initMessageEvent('message', true, true, data.data, data.origin, data.lastEventId, data.source);" +
                "}" +
                "document.dispatchEvent(event);" +
                "})();";

        // With no AgentWeb the message is dropped without any error.
        if (null != agentWeb) {
            agentWeb.getJsAccessEntrace().callJs(postMessageJs);
        }
    }

    /**
     * JS方法名
     */
    public interface JsMethodName {

        String RNWV_SYNC = "RNWV:sync";

        String RUN_SCHEMA = "runSchema";

        String AI_TEST_DONE = "aiTestDone";
    }
}
