// Stand-in for Umeng share's com.umeng.socialize.media.UMWeb (a link to share); not the real SDK.
package com.umeng.socialize.media;

import android.content.Intent;

public class UMWeb {
    private final String url;
    private String title;
    private String description;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /** The link as Android's plain-text share Intent: title, description and URL on separate lines. */
    public Intent toShareIntent() {
        StringBuilder text = new StringBuilder();
        if (description != null && !description.isEmpty()) {
            text.append(description).append('\n');
        }
        text.append(url);
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain");
        if (title != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, title);
            intent.putExtra(Intent.EXTRA_TITLE, title);
        }
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        return intent;
    }
}
