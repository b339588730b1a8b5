/*
 * Reads a syndication feed with ROME and keeps only each entry's title and link.
 */
package com.demo.lixy.vision.rss;

import com.rometools.rome.io.SyndFeedInput;

import java.util.List;

import org.xml.sax.InputSource;

public class WeiBoRssClient {

    public static List<WeiBoRssItem> read(String url) throws Exception {
        // InputSource treats the URL as a system id, so the parser fetches the feed itself; entry
        // order is kept.
        return new SyndFeedInput().build(new InputSource(url)).getEntries().stream()
                .map(e -> new WeiBoRssItem(e.getTitle(), e.getLink())).toList();
    }

    public record WeiBoRssItem(String title, String link) {
    }
}
