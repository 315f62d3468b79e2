package me.shouheng.compress.naming;

/** Stand-in for Compressor's output-name callback (me.shouheng.compress.naming.CacheNameFactory). */
public interface CacheNameFactory {
    String getFileName();
}
