/*
 * Carries a single immutable success flag that subclasses set through this constructor.
 */
package com.zenredor.eventbus;

public class BaseDataLoadingEvent {
    protected final boolean isSuccess;

    public BaseDataLoadingEvent(boolean isSuccess){
        this.isSuccess = isSuccess;
    }

    public boolean isSuccess(){
        return isSuccess;
    }
}
