package com.td.android.jpush;

import android.content.Context;

import java.util.Set;

import cn.jpush.android.api.JPushInterface;

/**
 * Hands a tag request to the JPush client. The bean says what to do (action) and to which tags;
 * setting the tags is the one action the app sends.
 */
public class TagAliasOperatorHelper {
    private static final String TAG = "TagAliasOperatorHelper";

    public static final int ACTION_SET = 2;

    private static final TagAliasOperatorHelper INSTANCE = new TagAliasOperatorHelper();

    private TagAliasOperatorHelper() {
    }

    public static TagAliasOperatorHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Sets the bean's tags when it asks for that; sequence tells this request apart in the
     * client's answers.
     */
    public void handleAction(Context context, int sequence, TagAliasBean bean) {
        Logger.d(TAG, "sequence " + sequence + ": action " + bean.action + " on tags " + bean.tags);
        if (!bean.isAliasAction && bean.action == ACTION_SET) {
            JPushInterface.setTags(context, sequence, bean.tags);
        }
    }

    public static class TagAliasBean {
        private int action;
        private Set<String> tags;
        private boolean isAliasAction;

        public void setAction(int action) {
            this.action = action;
        }

        public void setTags(Set<String> tags) {
            this.tags = tags;
        }

        public void setAliasAction(boolean aliasAction) {
            isAliasAction = aliasAction;
        }
    }
}
