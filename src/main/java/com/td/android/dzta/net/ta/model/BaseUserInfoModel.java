/*
 * Gson fills the inherited data with one DataDTO. Code and msg come from DoModel, so callers check
 * the code before reading data. Each DataDTO field is a plain bean property with no logic.
 */
package com.td.android.dzta.net.ta.model;

/**
 * Reply of getSignUser: the personal and unit details of one user.
 */
public class BaseUserInfoModel extends DataModel<BaseUserInfoModel.DataDTO> {

    /**
     * Fields keep the reply's snake_case keys because Gson by default matches fields by their
     * names, so renaming a field leaves it unfilled. A key that is missing from the reply leaves
     * its field null.
     */
    public static class DataDTO {

        private String name;
        private String dept_name;
        private String unit;
        private String report_address;
        /**
         * The three phone numbers are stored separately and are never merged or checked for
         * format.
         */
        private String unit_telephone;
        private String home_telephone;
        private String phone_number;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDept_name() {
            return dept_name;
        }

        public void setDept_name(String dept_name) {
            this.dept_name = dept_name;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getReport_address() {
            return report_address;
        }

        public void setReport_address(String report_address) {
            this.report_address = report_address;
        }

        public String getUnit_telephone() {
            return unit_telephone;
        }

        public void setUnit_telephone(String unit_telephone) {
            this.unit_telephone = unit_telephone;
        }

        public String getHome_telephone() {
            return home_telephone;
        }

        public void setHome_telephone(String home_telephone) {
            this.home_telephone = home_telephone;
        }

        public String getPhone_number() {
            return phone_number;
        }

        public void setPhone_number(String phone_number) {
            this.phone_number = phone_number;
        }
    }
}
