// Stand-in for AndroidVideoCache's local caching proxy (com.danikula.videocache.HttpProxyCacheServer):
// no proxy runs; getProxyUrl hands back the url itself, which the player can open directly.
package com.danikula.videocache;

import android.content.Context;

import com.danikula.videocache.file.FileNameGenerator;

public class HttpProxyCacheServer {

    private final FileNameGenerator fileNameGenerator;

    private HttpProxyCacheServer(FileNameGenerator fileNameGenerator) {
        this.fileNameGenerator = fileNameGenerator;
    }

    /**
     * The address the player should open for this url: the url itself (nothing is cached).
     */
    public String getProxyUrl(String url) {
        return url;
    }

    public static final class Builder {
        private FileNameGenerator fileNameGenerator;

        public Builder(Context context) {
        }

        public Builder fileNameGenerator(FileNameGenerator fileNameGenerator) {
            this.fileNameGenerator = fileNameGenerator;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(fileNameGenerator);
        }
    }
}
