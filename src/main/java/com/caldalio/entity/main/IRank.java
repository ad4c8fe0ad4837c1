package com.caldalio.entity.main;

import com.caldalio.entity.Privilege;

/**
 * A row of a rank list. Its implementers (Room, Rank, TicketShowRankItem) and the rank bindings
 * use the getter form, so it is a Java interface.
 */
public interface IRank {
    /**
     * Unless overridden, this is always the string "0", and getIMvp is always 0, so implementers may
     * omit both.
     */
    default String getIScore() {
        return "0";
    }

    String getINickName();

    String getIFaceIcon();

    String getITag();

    int getIsex();

    int getILev();

    Privilege getIPrivilege();

    Integer getITotal();

    Integer getIInPay();

    default Integer getIMvp() {
        return 0;
    }

    int getILevel();

    String getIAge();

    String getIUid();

    boolean getIIsHide();

    Integer isINews();
}
