/*
 * Polls RssWeiboService for items on a background thread started once Spring has injected the
 * service, and passes each non-empty list to a new DingTalkSend thread. The loop never ends. A
 * failed poll is printed and polling resumes after the pause.
 */
package com.demo.lixy.vision.task;

import com.demo.lixy.vision.dingtalk.DingTalkSend;
import com.demo.lixy.vision.rss.WeiBoRssClient;
import com.demo.lixy.vision.service.RssWeiboService;

import java.util.List;

import javax.annotation.PostConstruct;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.SpringApplication;
import org.springframework.stereotype.Service;

/**
 * 钉钉定时器
 *
 */
@Service
public class DingTalkTask {

    @Autowired
    private RssWeiboService rssWeiboService;

    public static void main(String[] args) {
        SpringApplication.run(new Class[] {DingTalkTask.class, RssWeiboService.class}, args);
    }

    /**
     * 启动钉钉通知线程
     */
    @PostConstruct
    public void init() {
        // The two try blocks are separate so that an exception from send() still leads to the
        // pause.
        Runnable runnable = () -> {
            while (true) {
                try {
                    send();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // 5 * 60 * 1000 = 300000 ms, which is five minutes between the end of one poll
                    // and the start of the next.
                    Thread.sleep(5 * 60 * 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        new Thread(runnable).start();
    }

    public void send() throws Exception {
        System.out.println("开始执行！！！");

        List<WeiBoRssClient.WeiBoRssItem> itemCheck = rssWeiboService.getItemCheck();

        // A null or empty result skips sending.
        if (CollectionUtils.isEmpty(itemCheck)) {
            return;
        }

        // Sending on its own thread keeps the polling loop from waiting on delivery.
        new Thread(new DingTalkSend(itemCheck)).start();
    }
}
