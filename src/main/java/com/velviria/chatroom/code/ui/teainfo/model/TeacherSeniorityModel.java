/*
 * Holds one teacher's seniority record as read from JSON with Gson. Each field is filled from the
 * key in its SerializedName, with experience, serviceCoperationProject and predictExamples as
 * lists of the three nested models. Every class here is Serializable with a fixed
 * serialVersionUID, so the whole record, lists included, can be passed or stored with Java
 * serialization. Apart from setTagIcon, which returns this, the accessors only read or replace
 * fields.
 */
package com.velviria.chatroom.code.ui.teainfo.model;

import java.io.Serializable;
import java.util.List;

import app.core.Exclude;
import com.google.gson.annotations.SerializedName;

/**
 * 教师资历
 */

public class TeacherSeniorityModel implements Serializable {

    /**
     * Fixed so that serialized records stay readable while the fields stay compatible; changing it
     * makes existing serialized data fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 7451943056381567775L;


    /**
     * Gson maps by the SerializedName key, not the field name, so a field can be renamed without
     * touching the JSON, while changing a key stops that value from being read.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("teacher_uid")
    private String teacherUid;

    @SerializedName("answers")
    private String answers;

    @SerializedName("experience")
    private List<ExperienceModel> experience;

    /**
     * The key must match the JSON spelling exactly as written here; a key that differs leaves this
     * list null.
     */
    @SerializedName("service_coperation_project")
    private List<ServiceCoperationProjectModel> serviceCoperationProject;

    @SerializedName("predict_examples")
    private List<PredictExamplesModel> predictExamples;

    /**
     * A primitive, so an absent status key leaves it at 0 instead of null.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("tag_icon")
    @Exclude
    private String tagIcon;


    public String getAnswers() {
        return answers;
    }

    /**
     * Returns the stored list itself, or null when the key was absent from the JSON, so callers
     * check before iterating.
     */
    public List<ExperienceModel> getExperience() {
        return experience;
    }

    public String getId() {
        return id;
    }

    public List<PredictExamplesModel> getPredictExamples() {
        return predictExamples;
    }

    public List<ServiceCoperationProjectModel> getServiceCoperationProject() {
        return serviceCoperationProject;
    }

    public int getStatus() {
        return status;
    }

    public String getTagIcon() {
        return tagIcon;
    }

    public String getTeacherUid() {
        return teacherUid;
    }

    public void setAnswers(String answers) {
        this.answers = answers;
    }

    public void setExperience(List<ExperienceModel> experience) {
        this.experience = experience;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPredictExamples(List<PredictExamplesModel> predictExamples) {
        this.predictExamples = predictExamples;
    }

    public void setServiceCoperationProject(List<ServiceCoperationProjectModel> serviceCoperationProject) {
        this.serviceCoperationProject = serviceCoperationProject;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Unlike the other setters this returns this so it can be chained, e.g. new
     * TeacherSeniorityModel().setTagIcon(icon).getTagIcon() returns icon.
     */
    public TeacherSeniorityModel setTagIcon(String tagIcon) {
        this.tagIcon = tagIcon;
        return this;
    }

    public void setTeacherUid(String teacherUid) {
        this.teacherUid = teacherUid;
    }

    /**
     * Static and Serializable because the outer record holds these in a list; serializing the
     * record fails with NotSerializableException if any element type is not Serializable.
     */
    public static class ExperienceModel implements Serializable {

        private static final long serialVersionUID = -8936221768482546989L;

        @SerializedName("content")
        private String content;

        /**
         * Image entries are plain strings; an absent key leaves the list null, not empty.
         */
        @SerializedName("images")
        private List<String> images;

        @SerializedName("title")
        private String title;

        public String getContent() {
            return content;
        }

        public List<String> getImages() {
            return images;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public void setTitle(String title) {
            this.title = title;
        }


    }

    public static class ServiceCoperationProjectModel implements Serializable {

        private static final long serialVersionUID = -7461545145774210691L;

        @SerializedName("logo")
        private String logo;

        @SerializedName("name")
        private String name;

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

    public static class PredictExamplesModel implements Serializable {

        private static final long serialVersionUID = -6622809824828266370L;


        @SerializedName("description")
        private String description;

        @SerializedName("name")
        private String name;

        /**
         * Kept as text; no unit or numeric form is applied to it here.
         */
        @SerializedName("server_predict_duration")
        private String serverPredictDuration;

        public String getDescription() {
            return description;
        }

        public String getName() {
            return name;
        }

        public String getServerPredictDuration() {
            return serverPredictDuration;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setServerPredictDuration(String serverPredictDuration) {
            this.serverPredictDuration = serverPredictDuration;
        }

    }

}
