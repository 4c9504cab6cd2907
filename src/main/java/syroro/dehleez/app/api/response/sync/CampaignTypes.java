/*
 * Maps one campaign type from the sync response to a Sugar ORM record holding its id and its
 * English and Urdu names. Gson fills the fields, and toString yields the English name.
 */
package syroro.dehleez.app.api.response.sync;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.orm.SugarRecord;

import java.io.Serializable;

/**
 * No constructor is declared, so the compiler's public no-argument one serves both Gson and Sugar
 * ORM. Adding a constructor with parameters removes it unless a no-argument one is written as
 * well.
 */
public class CampaignTypes extends SugarRecord implements Serializable
{

    @SerializedName("campaign_type_id")
    @Expose
    public Integer campaignTypeId;
    @SerializedName("campaign_type_name_eng")
    @Expose
    public String campaignTypeNameEng;
    @SerializedName("campaign_type_name_ur")
    @Expose
    public String campaignTypeNameUr;

    /**
     * 
     * @return
     *     The campaignTypeId
     */
    public Integer getCampaignTypeId() {
        return campaignTypeId;
    }

    /**
     * 
     * @return
     *     The campaignTypeNameEng
     */
    public String getCampaignTypeNameEng() {
        return campaignTypeNameEng;
    }

    /**
     * 
     * @return
     *     The campaignTypeNameUr
     */
    public String getCampaignTypeNameUr() {
        return campaignTypeNameUr;
    }

    /**
     * 
     * @param campaignTypeId
     *     The campaign_type_id
     */
    public void setCampaignTypeId(Integer campaignTypeId) {
        this.campaignTypeId = campaignTypeId;
    }

    /**
     * 
     * @param campaignTypeNameEng
     *     The campaign_type_name_eng
     */
    public void setCampaignTypeNameEng(String campaignTypeNameEng) {
        this.campaignTypeNameEng = campaignTypeNameEng;
    }

    /**
     * 
     * @param campaignTypeNameUr
     *     The campaign_type_name_ur
     */
    public void setCampaignTypeNameUr(String campaignTypeNameUr) {
        this.campaignTypeNameUr = campaignTypeNameUr;
    }

    /**
     * Returns the English name, which is null if the key was absent.
     */
    @Override
    public String toString() {
        return campaignTypeNameEng;
    }
}
