// Stand-in for the Aliyun player SDK: a video given by URL or path.
package com.aliyun.vodplayer.media;

public class AliyunLocalSource {
    private final String source;
    private final String title;

    private AliyunLocalSource(AliyunLocalSourceBuilder builder) {
        source = builder.source;
        title = builder.title;
    }

    public static class AliyunLocalSourceBuilder {
        private String source;
        private String title;

        public void setSource(String source) {
            this.source = source;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public AliyunLocalSource build() {
            return new AliyunLocalSource(this);
        }
    }
}
