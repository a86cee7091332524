package app.core;

/**
 * Stand-in for the Alipay security SDK's report model, which the code names app.core.ReportData
 * (the Alipay SDK isn't served): the data of one report; the project's code only passes it along.
 */
public class ReportData {
}
