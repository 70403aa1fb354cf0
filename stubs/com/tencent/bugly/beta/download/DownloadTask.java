// Stand-in for Tencent Bugly's DownloadTask: an upgrade download (none is ever started here).
package com.tencent.bugly.beta.download;

public class DownloadTask {
}
