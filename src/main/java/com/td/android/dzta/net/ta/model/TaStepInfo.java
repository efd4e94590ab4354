package com.td.android.dzta.net.ta.model;

import java.util.List;

/**
 * Reply of stepList: the steps of a proposal and the index of the current one.
 */
public class TaStepInfo extends DataModel<List<TaStepInfo.DataDTO>> {

    private int step;

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public static class DataDTO {

        private String title;
        private String info;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }
    }
}
