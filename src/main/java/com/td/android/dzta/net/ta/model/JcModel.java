package com.td.android.dzta.net.ta.model;

import java.util.List;

/**
 * Reply of getCirDropList: the circles (届次). The picker shows circles + time and sends the id.
 */
public class JcModel extends DataModel<List<JcModel.DataDTO>> {

    public static class DataDTO {

        private int id;
        private String circles;
        private String time;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCircles() {
            return circles;
        }

        public void setCircles(String circles) {
            this.circles = circles;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
