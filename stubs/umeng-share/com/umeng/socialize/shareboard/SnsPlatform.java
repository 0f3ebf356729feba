// Plain stand-in for the Umeng share SDK (not served): a platform entry on the share board.
package com.umeng.socialize.shareboard;

public class SnsPlatform {
    public String mKeyword;
}
