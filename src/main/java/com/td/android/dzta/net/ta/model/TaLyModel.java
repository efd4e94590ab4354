package com.td.android.dzta.net.ta.model;

import java.util.List;

/**
 * Reply of getTalyList: the proposal sources, {name, label} options like the reply types.
 */
public class TaLyModel extends DataModel<List<TaLyModel.DataDTO>> {

    public static class DataDTO extends ReplyInfoModel.ReplyTypeDTO {
    }
}
