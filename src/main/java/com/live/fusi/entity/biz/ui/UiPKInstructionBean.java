package com.live.fusi.entity.biz.ui;

/**
 * The PK rules shown as a numbered list: each row is one instruction line.
 */
public class UiPKInstructionBean {

    public static class UiInstructionItem {
        private final String content;

        public UiInstructionItem(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }
    }
}
