/*
 * Reads a single notice board from the "NoticeBoard" key of the Data object; the key match is
 * case-sensitive, and an absent key leaves the field null.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.NoticeBoardDTO;
import com.google.gson.annotations.SerializedName;

public class NoticeBoardDetailsResponseData {
    @SerializedName("NoticeBoard")
    private NoticeBoardDTO noticeBoard;

    public NoticeBoardDTO getNoticeBoard() {
        return noticeBoard;
    }

    public void setNoticeBoard(NoticeBoardDTO noticeBoard) {
        this.noticeBoard = noticeBoard;
    }
}
