package com.td.android.dzta.net.ta.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Reply of getTafl: the proposal categories, two levels deep. A first-level category holds its
 * second-level ones in list, which are of the same type with no list of their own.
 */
public class TaflModel extends DataModel<List<TaflModel.DataDTO>> {

    public static class DataDTO implements IPickerViewData {

        private String name;
        private List<DataDTO> list;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<DataDTO> getList() {
            return list;
        }

        public void setList(List<DataDTO> list) {
            this.list = list;
        }

        /**
         * The options picker's label for this category: its name.
         */
        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
