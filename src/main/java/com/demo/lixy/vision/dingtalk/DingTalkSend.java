/*
 * Posts each feed item, in list order, as a text message to the webhook URL taken from
 * DINGTALK_WEBHOOK.
 */
package com.demo.lixy.vision.dingtalk;

import com.demo.lixy.vision.rss.WeiBoRssClient;

import java.util.List;
import java.util.Map;

import org.springframework.web.client.RestTemplate;

public record DingTalkSend(List<WeiBoRssClient.WeiBoRssItem> items) implements Runnable {

    @Override
    public void run() {
        // The message content is the title, a newline, then the link.
        items.forEach(i -> new RestTemplate().postForLocation(System.getenv("DINGTALK_WEBHOOK"),
                Map.of("msgtype", "text", "text", Map.of("content", i.title() + "\n" + i.link()))));
    }
}
