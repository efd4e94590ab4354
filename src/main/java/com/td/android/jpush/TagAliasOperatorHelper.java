package com.td.android.jpush;

import android.content.Context;

import java.util.Set;

import cn.jpush.android.api.JPushInterface;

/**
 * Hands a tag or alias request to the JPush client. The bean says what to do (action) and to
 * what: the tags, or the alias when isAliasAction is set.
 */
public class TagAliasOperatorHelper {
    private static final String TAG = "TagAliasOperatorHelper";

    public static final int ACTION_ADD = 1;
    public static final int ACTION_SET = 2;
    public static final int ACTION_DELETE = 3;
    public static final int ACTION_CLEAN = 4;
    public static final int ACTION_GET = 5;
    public static final int ACTION_CHECK = 6;

    private static final TagAliasOperatorHelper INSTANCE = new TagAliasOperatorHelper();

    private TagAliasOperatorHelper() {
    }

    public static TagAliasOperatorHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Runs the bean's action; sequence tells this request apart in the client's answers.
     */
    public void handleAction(Context context, int sequence, TagAliasBean bean) {
        Logger.d(TAG, "sequence " + sequence + ": action " + bean.action + (bean.isAliasAction ? " on the alias" : " on tags " + bean.tags));
        if (bean.isAliasAction) {
            switch (bean.action) {
                case ACTION_DELETE:
                    JPushInterface.deleteAlias(context, sequence);
                    return;
                case ACTION_GET:
                    Logger.d(TAG, "alias: " + JPushInterface.getAlias(context, sequence));
                    return;
                default:
                    Logger.w(TAG, "unsupported alias action " + bean.action);
                    return;
            }
        }
        switch (bean.action) {
            case ACTION_ADD:
                JPushInterface.addTags(context, sequence, bean.tags);
                break;
            case ACTION_SET:
                JPushInterface.setTags(context, sequence, bean.tags);
                break;
            case ACTION_DELETE:
                JPushInterface.deleteTags(context, sequence, bean.tags);
                break;
            case ACTION_CLEAN:
                JPushInterface.cleanTags(context, sequence);
                break;
            case ACTION_GET:
                Logger.d(TAG, "tags: " + JPushInterface.getAllTags(context, sequence));
                break;
            case ACTION_CHECK:
                for (String tag : bean.tags) {
                    Logger.d(TAG, "tag " + tag + " bound: " + JPushInterface.checkTagBindState(context, sequence, tag));
                }
                break;
            default:
                Logger.w(TAG, "unsupported tag action " + bean.action);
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
