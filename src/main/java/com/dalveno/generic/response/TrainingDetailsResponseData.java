/*
 * Inner object of the training details reply, holding one TrainingDTO that Gson reads from the
 * "Training" key.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.TrainingDTO;
import com.google.gson.annotations.SerializedName;

public class TrainingDetailsResponseData {
    @SerializedName("Training")
    private TrainingDTO training;

    public TrainingDTO getTraining() {
        return training;
    }

    public void setTraining(TrainingDTO training) {
        this.training = training;
    }
}
