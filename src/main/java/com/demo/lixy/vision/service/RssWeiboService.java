/*
 * Returns the entries from the WEIBO_RSS feed whose links this instance has not returned before.
 */
package com.demo.lixy.vision.service;

import com.demo.lixy.vision.rss.WeiBoRssClient;

import java.util.HashSet;
import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class RssWeiboService {

    private final HashSet<String> sent = new HashSet<>();

    public List<WeiBoRssClient.WeiBoRssItem> getItemCheck() throws Exception {
        // HashSet.add returns false for a link already present, so repeats within one feed or
        // across calls are dropped.
        return WeiBoRssClient.read(System.getenv("WEIBO_RSS")).stream().filter(i -> sent.add(i.link())).toList();
    }
}
