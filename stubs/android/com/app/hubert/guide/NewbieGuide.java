// Stand-in for NewbieGuide (com.app.hubert, not served by any registry here): builds a guide over a
// fragment's screen (or a given anchor view). A label's guide shows once per install, kept in shared
// preferences, unless alwaysShow is set.
package com.app.hubert.guide;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public class NewbieGuide {
    public static Builder with(Fragment fragment) {
        return new Builder(fragment);
    }

    public static class Builder {
        private final Fragment fragment;
        private ViewGroup anchor;
        private String label = "";
        private boolean alwaysShow;
        private final List<GuidePage> pages = new ArrayList<>();

        Builder(Fragment fragment) {
            this.fragment = fragment;
        }

        public Builder anchor(View anchor) {
            this.anchor = (ViewGroup) anchor;
            return this;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder alwaysShow(boolean alwaysShow) {
            this.alwaysShow = alwaysShow;
            return this;
        }

        public Builder addGuidePage(GuidePage page) {
            pages.add(page);
            return this;
        }

        public Controller show() {
            ViewGroup parent = anchor != null ? anchor
                    : (ViewGroup) fragment.requireActivity().findViewById(android.R.id.content);
            Controller controller = new Controller(parent, label, alwaysShow, pages);
            controller.show();
            return controller;
        }
    }
}
