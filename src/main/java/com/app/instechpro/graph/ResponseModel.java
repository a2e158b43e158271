package com.app.instechpro.graph;

/**
 * Response of the post detail request (RetrofitInterfaces.getPOSTDETAILApi). Nothing reads it yet.
 */
public class ResponseModel {
}
