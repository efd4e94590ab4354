package com.td.android.dzta.net.ta.model;

/**
 * Reply of tianMain: the home counters, all proposals (total) and finished ones (finish).
 */
public class TaHomeInfoModel extends DataModel<TaHomeInfoModel.DataDTO> {

    public static class DataDTO {

        private int total;
        private int finish;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getFinish() {
            return finish;
        }

        public void setFinish(int finish) {
            this.finish = finish;
        }
    }
}
