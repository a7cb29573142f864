/*
 * Groups bids under one digit in one of two shapes: a digit with a string array and a points
 * string, or a digit with a list of AddSingleDigit entries. Each constructor leaves the other
 * shape's fields null, and the setters can fill or change any field afterwards.
 */
package com.example.instant999.model.game;

import java.util.List;

public class SinglePanaData {
    private String  digit;
    private String points;
    private String[] panaList;
    private List<AddSingleDigit> pointList;

    /**
     * Leaves pointList null.
     */
    public SinglePanaData(String digit, String[] panaList, String points) {
        this.digit = digit;
        this.panaList = panaList;
        this.points = points;
    }

    /**
     * Leaves panaList and points null; the list reference is stored as given, so later changes to
     * the caller's list show through getPointList.
     */
    public SinglePanaData(String digit, List<AddSingleDigit> arrayList) {
        this.digit = digit;
        this.pointList = arrayList;
    }

    public String getDigit() {
        return digit;
    }

    public void setDigit(String digit) {
        this.digit = digit;
    }

    public String[] getPanaList() {
        return panaList;
    }

    public void setPanaList(String[] panaList) {
        this.panaList = panaList;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public List<AddSingleDigit> getPointList() {
        return pointList;
    }

    public void setPointList(List<AddSingleDigit> pointList) {
        this.pointList = pointList;
    }
}
