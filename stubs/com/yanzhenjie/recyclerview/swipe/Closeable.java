// Replacement for recyclerview-swipe's Closeable (absent from 1.1.4): the handle to an opened swipe menu.
package com.yanzhenjie.recyclerview.swipe;

public interface Closeable {
}
