package com.td.android.dzta.net.ta.model;

import java.util.List;

/**
 * Reply of getUserList: users (or units) shaped as the user of the login reply. checkd is the
 * picker's own mark, 1 when the entry is chosen; the server need not send it.
 */
public class UserModel extends DataModel<List<UserModel.DataDTO>> {

    public static class DataDTO extends TaLoginModel.DataDTO {

        private int checkd;

        public int getCheckd() {
            return checkd;
        }

        public void setCheckd(int checkd) {
            this.checkd = checkd;
        }
    }
}
