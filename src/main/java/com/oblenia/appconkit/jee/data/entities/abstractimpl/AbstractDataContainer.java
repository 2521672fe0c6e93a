package com.oblenia.appconkit.jee.data.entities.abstractimpl;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.oblenia.appconkit.jee.data.entities.interfaces.IDataContainer;
import com.oblenia.appconkit.jee.data.misc.ComplexEqualsChecker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * A DataContainer serves as inherited class for Dataset and Foundset.
 * 
 * Basic functionallity is implemented and must be provided with the specific keys and values
 * 
 *
 */
public abstract class AbstractDataContainer<E extends AbstractDataElement, R extends AbstractDataRecord<E>>
        implements IDataContainer<E, R> {

    /**
     * Records are kept in insertion order; addDataRecord moves a re-added equal record to the end.
     * equals and hashCode compare sorted copies, so the order and the selection stay as they are.
     */
    private List<R> records = new ArrayList<R>();
    private Map<String, String> variables = new HashMap<String, String>();
    private String name = null;
    private int selectedIndex = 0;
    private int offset = 0;
    private String datasource = null;

    public AbstractDataContainer() {
        super();
    }

    public AbstractDataContainer(String command) {
        super();
        // The command string is stored as the datasource; name, records and variables keep their
        // defaults.
        datasource = command;
    }

    @Override
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public List<R> getRecords() {
        return records;
    }

    @Override
    public void setRecords(List<R> records) {
        this.records = records;
    }

    @Override
    @JsonIgnore
    public int getNumberofRows() {
        return records.size();
    }

    @Override
    public int getOffset() {
        return offset;
    }

    @Override
    @JsonInclude(value=JsonInclude.Include.NON_DEFAULT)
    public void setOffset(int offset) {
        this.offset = offset;
    }

    @Override
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    @JsonInclude(value=JsonInclude.Include.NON_DEFAULT)
    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    @JsonIgnore
    public R getSelectedRecord() {
        if (selectedIndex >= records.size())
            selectedIndex = 0;
        if (records.size() <= 0)
            return null;
        if (selectedIndex == -1)
            selectedIndex = 0;
        return records.get(selectedIndex);
    }

    @Override
    public void setSelectedRecord(R record) {
        // indexOf matches with equals, so an equal but distinct record also selects that position.
        // A record not in the list leaves the index unchanged.
        int index = records.indexOf(record);
        if (index >= 0)
            selectedIndex = index;
    }

    @Override
    public String getDatasource() {
        return this.datasource;
    }

    @Override
    public void setDatasource(String command) {
        this.datasource = command;

    }

    @Override
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public Map<String, String> getDatasetVariables() {
        return variables;
    }

    @Override
    public void setDatasetVariables(Map<String, String> variables) {
        this.variables = variables;
    }

    @Override
    public void addDataRecord(R record) {
        // Matching uses equals. Adding a record equal to one already held replaces it and moves it
        // to the end. For example, [a, b] plus a copy of a gives [b, a'].
        if (records.contains(record)) {
            records.remove(record);
        }
        records.add(record);
    }

    /**
     * Java Generics sorcery to compare DataContainers
     * 
     */
    @Override
    public boolean equals(Object obj) {
        // Matches any container subclass. Datasets and foundsets add their own fields on top.
        if (!(obj instanceof AbstractDataContainer<?, ?>)) {
            return false;
        }
        // Because of the java type erasure i can't get the Java-Parametrization of the object,
        // so i cast it to my own parametrization
        AbstractDataContainer<E, R> otherObj = (AbstractDataContainer<E, R>) obj;

        // since the abstract datacontainer does not know its correct values, i have to check the variables my own here
        if (!ComplexEqualsChecker.compareMaps(this.getDatasetVariables(), otherObj.getDatasetVariables())) {
            return false;
        }
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        // compare the records of both containers in a determined order
        equalsBuilder.append(this.sortedRecords(), otherObj.sortedRecords());
        equalsBuilder.append(this.getName(), otherObj.getName());
        equalsBuilder.append(this.getSelectedIndex(), otherObj.getSelectedIndex());
        equalsBuilder.append(this.getOffset(), otherObj.getOffset());
        equalsBuilder.append(this.getDatasource(), otherObj.getDatasource());
        return equalsBuilder.isEquals();
    }

    @Override
    public int hashCode() {
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        // hash the records in a determined order
        hashCodeBuilder.append(this.sortedRecords());
        hashCodeBuilder.append(this.getDatasetVariables());
        hashCodeBuilder.append(this.getName());
        hashCodeBuilder.append(this.getSelectedIndex());
        hashCodeBuilder.append(this.getOffset());
        hashCodeBuilder.append(this.getDatasource());
        return hashCodeBuilder.toHashCode();
    }

    /**
     * A copy of the records in a determined order; the list held keeps its order.
     */
    private List<R> sortedRecords() {
        List<R> sortedRecords = new ArrayList<R>(this.records);
        Collections.sort(sortedRecords, new AbstractDataRecordComparator());
        return sortedRecords;
    }

    @Override
    public String toString() {
        return "AbstractDataContainer [records=" + records + ", variables=" + variables + ", name=" + name + ", selectedIndex="
                + selectedIndex + ", offset=" + offset + ", datasource=" + datasource + "]";
    }

    public Map<String, String> getVariables() {
        return variables;
    }

    public void setVariables(Map<String, String> variables) {
        this.variables = variables;
    }

    
}
