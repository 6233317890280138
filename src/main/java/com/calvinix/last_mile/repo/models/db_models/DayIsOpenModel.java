package com.calvinix.last_mile.repo.models.db_models;

/**
 * One row of open_day_table: the id is the start of a day in milliseconds, stored once the route
 * day has been opened on the server.
 */
public class DayIsOpenModel {
    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
