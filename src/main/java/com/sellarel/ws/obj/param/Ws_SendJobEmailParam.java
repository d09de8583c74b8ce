/*
 * Parameters for emailing a job: the job id and the address, both given at construction and
 * changeable later through the setters.
 */
package com.sellarel.ws.obj.param;

public class Ws_SendJobEmailParam {

    private String jobId;
    private String email;

    public Ws_SendJobEmailParam(String jobId, String email) {
        this.jobId = jobId;
        this.email = email;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
