package com.download.library;

public final class R {
    private R() {
    }

    public static final class xml {
        private xml() {
        }

        public static final int download_files_public = 2132148226;
    }

    public static final class string {
        private string() {
        }

        public static final int download_click_open = 2131951751;
        public static final int download_coming_soon_download = 2131951752;
        public static final int download_current_downloaded_length = 2131951754;
        public static final int download_current_downloading_progress = 2131951755;
        public static final int download_download_fail = 2131951756;
        public static final int download_file_download = 2131951758;
        public static final int download_paused = 2131951759;
        public static final int download_tips = 2131951760;
        public static final int download_trickter = 2131951761;
    }
}
