/*
 * Holds one contact header, a list of chambers and a list of report filters, each reachable
 * through two setters, so a generic setter and its doctor-named alias write the same field and the
 * later call wins.
 */
package app.model2;

import app.model.Chamber;
import app.model.ContactDetail;
import app.model.ReportFilter;

import java.util.List;

public class ReportHolder{

private List<Chamber> items;
private ContactDetail header;
private List<ReportFilter> records;

public void setItems(List<Chamber > items){
this.items = items;
}
public List<Chamber > getItems(){
return this.items;
}

public void setHeader(ContactDetail header){
this.header = header;
}
public ContactDetail getHeader(){
return this.header;
}

public void setRecords(List<ReportFilter> records){
this.records = records;
}
public List<ReportFilter> getRecords() {
    return records;
}

// The names the doctor relation query sets them by.
public void setDoctor(ContactDetail doctor){
this.header = doctor;
}
public void setChambers(List<Chamber> chambers){
this.items = chambers;
}
/**
 * Like the other setters, this replaces the stored list reference rather than adding to it.
 */
public void setDoctorMarkets(List<ReportFilter> doctorMarkets){
this.records = doctorMarkets;
}
}
