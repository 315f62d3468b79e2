package com.just.agentweb;

/** Stand-in for AgentWeb's chrome client base (com.just.agentweb.WebChromeClient): the platform one. */
public class WebChromeClient extends android.webkit.WebChromeClient {
}
